// MediaUtil's merged statics that read Firebase measurement's script runtime (DispatchHolder variables, script
// values, the command table) or its resource lookup, moved out with their lines; no registry serves those internals.
package app.media.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.holder.DispatchHolder;
import app.lens3.ResourceLookup;
import script.ArrayIterator;
import script.BooleanValue;
import script.NullValue;
import script.NumberValue;
import script.ScriptObject;
import script.ScriptValue;
import script.StringValue;
import script.UndefinedValue;

import static app.media.util.MediaUtil.toInt32;

/**
 * Static helpers for a script runtime. They cap the number of steps a script may take with a
 * counter stored in a runtime variable, look up the google_app_id string resource, and fetch a
 * command by its numeric id. They also turn script values into plain Java nulls, strings, numbers,
 * lists and maps, check parameter counts, and compare two values by type and content. unwrapValue
 * and toMap call each other to walk nested objects and arrays.
 */
final class MediaUtilCases {
    /**
     * Reads runtime.counter, adds one, truncates through toInt32 and stores the result. At 999999
     * it stores and returns 1000000; the next call computes 1000001 and throws without storing, so
     * the variable stays at 1000000.
     */
    public static int incrementCounter(DispatchHolder dispatchHolder) {
        int counter = toInt32(dispatchHolder.lookupVariable("runtime.counter").getNumber() + (double)1);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        } else {
            dispatchHolder.assignVariable("runtime.counter", new NumberValue((double)counter));
            return counter;
        }
    }

    public static String getGoogleAppId(Context context, String defaultAppId, String packageName) {
        Objects.requireNonNull(context, "null reference");
        // A null or empty package name is replaced by the one resolved from the context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = ResourceLookup.resolvePackageName(context);
        }

        Resources resources = context.getResources();
        return ResourceLookup.getString("google_app_id", resources, packageName);
    }

    public static com.google.android.gms.internal.measurement.b_2 getCommandById(String eventId) {
        com.google.android.gms.internal.measurement.b_2 result = null;
        // A null or empty id leaves result null, so the call ends in the IllegalArgumentException
        // below. A non-numeric id makes parseInt throw NumberFormatException first.
        if (eventId != null && !eventId.isEmpty()) {
            Integer id = Integer.parseInt(eventId);
            result = com.google.android.gms.internal.measurement.b_2.F0.get(id);
        }

        if (result != null) {
            return result;
        } else {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", eventId));
        }
    }


    public static Object unwrapValue(ScriptValue value) {
        // Undefined becomes null, which the list and map branches drop, so undefined elements and
        // properties vanish from the output.
        if (ScriptValue.UNDEFINED.equals(value)) {
            return null;
        } else if (ScriptValue.EMPTY.equals(value)) {
            return "";
        } else if (value instanceof ScriptObject) {
            return toMap((ScriptObject)value);
        } else if (value instanceof com.google.android.gms.internal.measurement.a_2) {
            List<Object> result = new ArrayList();
            ArrayIterator iterator = new ArrayIterator((com.google.android.gms.internal.measurement.a_2) value);

            while(iterator.hasNext()) {
                ScriptValue subValue = (ScriptValue)iterator.next();
                Object unwrapped = unwrapValue(subValue);
                if (unwrapped != null) {
                    result.add(unwrapped);
                }
            }


            return result;
        } else {
            // A value whose number is NaN is returned as its string, otherwise as its Double, so a
            // value with number 3.0 yields 3.0.
            return value.getNumber().isNaN() ? value.getString() : value.getNumber();
        }
    }

    public static Map<String, Object> toMap(ScriptObject map) {
        Map<String, Object> result = new HashMap();

        // Iterates over a copy of the key set; keys whose values unwrap to null are left out of
        // the map.
        for (String key : new ArrayList<>(map.properties.keySet())) {
            Object unwrappedValue = unwrapValue(map.get(key));
            if (unwrappedValue != null) {
                result.put(key, unwrappedValue);
            }
        }


        return result;
    }

    public static void requireExactParams(String operation, int count, List<ScriptValue> params) {
        // For example, ("add", 2, one param) throws "add operation requires 2 parameters found 1".
        if (params.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", operation, count, params.size()));
        }
    }

    public static void requireMinParams(String operation, int count, List<ScriptValue> params) {
        if (params.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", operation, count, params.size()));
        }
    }

    public static void requireMaxParams(String operation, int count, List<ScriptValue> params) {
        if (params.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", operation, count, params.size()));
        }
    }

    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (value == null) {
            return false;
        } else {
            Double number = value.getNumber();
            // Takes only whole numbers from zero up: 2.0 passes, while 2.5, -1, NaN and a null
            // value fail.
            return !Double.isNaN(number) && number >= (double)0.0F && number.equals(Math.floor(number));
        }
    }

    public static boolean valuesEqual(ScriptValue first, ScriptValue second) {
        // Values of different classes are never equal. Two nulls or two undefineds always are, and
        // NaN never equals anything, itself included.
        if (!first.getClass().equals(second.getClass())) {
            return false;
        } else if (!(first instanceof NullValue) && !(first instanceof UndefinedValue)) {
            if (first instanceof NumberValue) {
                if (!Double.isNaN(first.getNumber()) && !Double.isNaN(second.getNumber())) {
                    return first.getNumber().equals(second.getNumber());
                }

                return false;
            } else if (first instanceof StringValue) {
                return first.getString().equals(second.getString());
            } else if (first instanceof BooleanValue) {
                return first.getBoolean().equals(second.getBoolean());
            } else {
                // Any other kind of value, objects and arrays among them, is equal only to the
                // very same instance.
                return first == second;
            }
        } else {
            return true;
        }
    }
}
