/*
 * Holds the arguments for the ZenriTor fragment: a required dropId string and an optional
 * fromFeatured flag. Instances come from a Bundle, from a SavedStateHandle, or from the Builder.
 * Both factory methods apply the same rules: they reject a missing or null dropId and default
 * fromFeatured to false when it is absent. The getters, equals, hashCode and toString all read the
 * one arguments map.
 */
package app.zenritor;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ZenriTorFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public ZenriTorFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map's entries into a new map, so later changes to the caller's map, such as
     * the Builder's, do not affect this instance; a null map throws NullPointerException from
     * putAll.
     */
    public ZenriTorFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ZenriTorFragmentArgs fromBundle(Bundle bundle) {
        ZenriTorFragmentArgs __result = new ZenriTorFragmentArgs();
        // Bundle values are unparcelled with this class's class loader.
        bundle.setClassLoader(ZenriTorFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message.
        if (bundle.containsKey("dropId")) {
            String dropId;
            dropId = bundle.getString("dropId");
            if (dropId == null) {
                throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dropId", dropId);
        } else {
            throw new IllegalArgumentException("Required argument \"dropId\" is missing and does not have an android:defaultValue");
        }
        // An absent flag is stored as false, so getFromFeatured never unboxes null on instances
        // built here.
        if (bundle.containsKey("fromFeatured")) {
            boolean fromFeatured;
            fromFeatured = bundle.getBoolean("fromFeatured");
            __result.arguments.put("fromFeatured", fromFeatured);
        } else {
            __result.arguments.put("fromFeatured", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static ZenriTorFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        ZenriTorFragmentArgs __result = new ZenriTorFragmentArgs();
        // Applies the same rules as fromBundle, reading from the SavedStateHandle instead; a
        // stored null dropId also throws IllegalArgumentException.
        if (savedStateHandle.contains("dropId")) {
            String dropId;
            dropId = (String) savedStateHandle.get("dropId");
            if (dropId == null) {
                throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dropId", dropId);
        } else {
            throw new IllegalArgumentException("Required argument \"dropId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("fromFeatured")) {
            boolean fromFeatured;
            // The cast unboxes the stored Object: a null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            fromFeatured = (boolean) savedStateHandle.get("fromFeatured");
            __result.arguments.put("fromFeatured", fromFeatured);
        } else {
            __result.arguments.put("fromFeatured", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getDropId() {
        return (String) arguments.get("dropId");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFeatured() {
        // Unboxes the stored value; an instance with no fromFeatured entry, such as one from the
        // no-argument constructor, throws NullPointerException here.
        return (boolean) arguments.get("fromFeatured");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZenriTorFragmentArgs.class != object.getClass()) {
            return false;
        }
        ZenriTorFragmentArgs that = (ZenriTorFragmentArgs) object;
        if (arguments.containsKey("dropId") != that.arguments.containsKey("dropId")) {
            return false;
        }
        if (getDropId() != null ? !getDropId().equals(that.getDropId()) : that.getDropId() != null) {
            return false;
        }
        if (arguments.containsKey("fromFeatured") != that.arguments.containsKey("fromFeatured")) {
            return false;
        }
        // If both maps lack fromFeatured, the presence check above passes and this unboxing throws
        // NullPointerException.
        if (getFromFeatured() != that.getFromFeatured()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDropId() != null ? getDropId().hashCode() : 0);
        // Example: dropId "a" (hash 97) with fromFeatured true gives 31*1+97 = 128, then 31*128+1
        // = 3969. Unlike the action classes, this hash includes no action id.
        result = 31 * result + (getFromFeatured() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ZenriTorFragmentArgs{dropId=")
                .append(getDropId())
                .append(", fromFeatured=").append(getFromFeatured())
                .append("}")
                .toString();
    }

    /**
     * The Builder stores dropId, with no null check, and sets fromFeatured to false.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(String dropId) {
            this.arguments.put("dropId", dropId);
            this.arguments.put("fromFeatured", false);
        }

        /**
         * Each build call copies the Builder's map, so the returned args stay the same if the
         * Builder's public map is edited later.
         */
        public ZenriTorFragmentArgs build() {
            return new ZenriTorFragmentArgs(arguments);
        }
    }
}
