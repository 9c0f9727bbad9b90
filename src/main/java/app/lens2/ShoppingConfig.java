/*
 * Immutable value holding a shopping-on flag, an optional icon opacity and two int resource ids.
 * Equality and hashing cover those four fields, and the two icon colour entries in toString are
 * always printed as null.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class ShoppingConfig {
    public final boolean isShoppingOn;
    public final Float iconsOpacity;
    public final int buttonNameRes;
    public final int buttonIconRes;

    public ShoppingConfig(boolean z, Float f, int i, int i2) {
        this.isShoppingOn = z;
        this.iconsOpacity = f;
        this.buttonNameRes = i;
        this.buttonIconRes = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingConfig)) {
            return false;
        }
        ShoppingConfig other = (ShoppingConfig) obj;
        if (this.isShoppingOn != other.isShoppingOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconsOpacity, other.iconsOpacity)) {
            return false;
        }
        // Both colour comparisons compare null with null, so neither ever returns false.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.buttonNameRes != other.buttonNameRes) {
            return false;
        }
        if (this.buttonIconRes != other.buttonIconRes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int shopping = this.isShoppingOn ? 1 : 0;
        // The flag contributes 31 when on and 0 when off.
        int i = (shopping != 0 ? 1 : shopping) * 31;
        Float f = this.iconsOpacity;
        int hashCode = f == null ? 0 : f.hashCode();
        // The two colour slots add 0. Example: on, null opacity, name 2, icon 3: 31·31·31·31 =
        // 923521, +2 = 923523, ·31 = 28629213, +3 = 28629216.
        return ((((i + hashCode) * 31 + 0) * 31 + 0) * 31 + this.buttonNameRes) * 31 + this.buttonIconRes;
    }

    @Override
    public String toString() {
        return app.support.DnMessages.appendAndClose(app.support.DnMessages.newBuilder("Configuration(isShoppingOn=").append(this.isShoppingOn).append(", iconsOpacity=").append(this.iconsOpacity)
                .append(", selectedIconColor=").append((Object) null).append(", unselectedIconColor=")
                .append((Object) null).append(", buttonNameRes=").append(this.buttonNameRes).append(", buttonIconRes="), this.buttonIconRes, ')');
    }
}
