/*
 * Navigation directions for one action that carries a drop id and a fromFeatured flag. The
 * constructor stores both in the arguments map, getArguments copies them into a Bundle, and
 * equals, hashCode and toString are built from the same two values plus the action id.
 */
package app.drops;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rendania.halftime.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ZenriTorNavArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ZenriTorNavArgs(String dropId, boolean fromFeatured, DefaultConstructorMarker marker) {
        // dropId must be non-null; fromFeatured is a primitive, so it always has a value.
        if (dropId == null) {
            throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("dropId", dropId);
        this.arguments.put("fromFeatured", fromFeatured);
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, and keys missing from the map are skipped.
        Bundle __result = new Bundle();
        if (arguments.containsKey("dropId")) {
            String dropId = (String) arguments.get("dropId");
            __result.putString("dropId", dropId);
        }
        if (arguments.containsKey("fromFeatured")) {
            boolean fromFeatured = (boolean) arguments.get("fromFeatured");
            __result.putBoolean("fromFeatured", fromFeatured);
        }
        return __result;
    }

    public String getDropId() {
        return (String) arguments.get("dropId");
    }

    public boolean getFromFeatured() {
        return (boolean) arguments.get("fromFeatured");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
             return true;
        }
        if (object == null || ZenriTorNavArgs.class != object.getClass()) {
             return false;
        }
        ZenriTorNavArgs that = (ZenriTorNavArgs) object;
        // Key presence is compared before values, so a missing key is not equal to one mapped to
        // null.
        if (arguments.containsKey("dropId") != that.arguments.containsKey("dropId")) {
            return false;
        }
        if (getDropId() != null ? !getDropId().equals(that.getDropId()) : that.getDropId() != null) {
            return false;
        }
        if (arguments.containsKey("fromFeatured") != that.arguments.containsKey("fromFeatured")) {
            return false;
        }
        if (getFromFeatured() != that.getFromFeatured()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDropId() != null ? getDropId().hashCode() : 0);
        // Example: a null dropId with fromFeatured true gives 1, then 31, then 962 before the
        // action id is folded in.
        result = 31 * result + (getFromFeatured() ? 1 : 0);
        // getActionId() is constant for this class, so folding it into the hash stays consistent with
        // equals.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label names the navigation action rather than this class.
        return "ActionAllDropsFragmentToZenriTorFragment(" + "actionId=" + getActionId() + "){"
                + "dropId=" + getDropId()
                + ", fromFeatured=" + getFromFeatured()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_allDropsFragment_to_zenriTorFragment;
    }

}
