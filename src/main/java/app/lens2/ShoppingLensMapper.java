/*
 * Groups small stateless functions: a supplier of new Gson LinkedTreeMaps, a system property
 * lookup, builders for shopping bar state and for visibility, and a wrapper that adds file
 * validity to runtime failures. Both constructors ignore their arguments.
 */
package app.lens2;

import com.belrorix.camerakit.internal.xo5;

import java.util.Objects;

public class ShoppingLensMapper implements IoFunction, TriFunction, QuadFunction, ValueSupplier2
{
    public ShoppingLensMapper(int kind) {
    }

    public ShoppingLensMapper(LensContext context) {
    }

    @Override
    public Object get2()
    {
        return new com.google.gson.internal.LinkedTreeMap<>();
    }

    @Override
    public Object apply2(Object key) {
        // key must be a String. System.getProperty throws NullPointerException for a null key and
        // returns null when the property is unset.
        return System.getProperty((String)key);
    }

    @Override
    public Object apply(Object isShoppingOn, Object isDimmed, Object filter, Object barResources) {
        ArBarResources arBarResources = (ArBarResources)barResources;
        ColorSpec shoppingFilter = (ColorSpec)filter;
        boolean isDimmedBool = (boolean)(Boolean)isDimmed;
        Boolean isShoppingOnBool = (Boolean)isShoppingOn;
        // Dimmed icons get opacity 0.6 and others 0.9, so isDimmed true gives 0.6f. The filter is
        // only null-checked and not used otherwise.
        float iconsOpacity = isDimmedBool ? 0.6f : 0.9f;
        Preconditions.checkNotNull(isShoppingOnBool, "isShoppingOn");
        Objects.requireNonNull(shoppingFilter);
        int nameRes = arBarResources.nameResourceId;
        int iconRes = arBarResources.iconResources;
        ShoppingConfig shoppingBarState = new ShoppingConfig(isShoppingOnBool.booleanValue(), Float.valueOf(iconsOpacity), nameRes, iconRes);
        return shoppingBarState;
    }

    @Override
    public Object apply3(Object hide, Object keepVisible, Object notOriginalLens) {
        Boolean hideBool = (Boolean)hide;
        boolean shouldBeVisible = (Boolean)keepVisible;
        Boolean notOriginalLensBool = (Boolean)notOriginalLens;
        Preconditions.checkNotNull(hideBool, "hide");
        // Returns false only when hide, keepVisible and notOriginalLens are all false, so (false,
        // false, true) gives true. notOriginalLens is null-checked only on this path.
        if (!hideBool && !shouldBeVisible) {
            Preconditions.checkNotNull(notOriginalLensBool, "notOriginalLens");
            if (!notOriginalLensBool) {
                return false;
            }
        }

        return true;
    }

    public void runWithFileCheck(ValueSupplier4<UnitValue> block, ValueSupplier4<Boolean> isFileValid) {
        try {
            block.getValue2();
        } catch (RuntimeException e) {
            // isFileValid is read only after a failure and must be a ResourceTask. The thrown xo5
            // keeps the original exception as its cause.
            boolean fileValid = (Boolean) ((ResourceTask)(Object)isFileValid).getValue2();
            throw sneakyThrow(new xo5(e.getMessage() + " with file valid = " + fileValid, e));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchecked. The
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
