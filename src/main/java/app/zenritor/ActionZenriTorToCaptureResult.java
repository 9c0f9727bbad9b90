/*
 * Carries the six arguments for one navigation action from the ZenriTor screen to the capture
 * result screen. The constructor checks each argument for null in a fixed order and stores it in a
 * map under its own name. The getters read that map back, getArguments copies it into a Bundle for
 * the navigation library, and getActionId names the action to run. equals, hashCode and toString
 * are all derived from the same six map entries, so two instances with equal arguments compare
 * equal and hash alike.
 */
package app.zenritor;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.rendania.halftime.R;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import java.io.Serializable;
import java.util.HashMap;

public class ActionZenriTorToCaptureResult implements NavDirections {
    public final HashMap arguments;

    /**
     * Arguments are checked and stored one at a time. If lensId is null, for example, mediaUri and
     * mimeType are already in the map when the IllegalArgumentException is thrown, but the
     * half-filled object never reaches the caller.
     */
    public ActionZenriTorToCaptureResult(Uri mediaUri, MimeType mimeType, String lensId, String lensGroupId, String dropId, String componentId) {
        arguments = new HashMap();
        if (mediaUri == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mediaUri", mediaUri);
        if (mimeType == null) {
            throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mimeType", mimeType);
        if (lensId == null) {
            throw new IllegalArgumentException("Argument \"lensId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("lensId", lensId);
        if (lensGroupId == null) {
            throw new IllegalArgumentException("Argument \"lensGroupId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("lensGroupId", lensGroupId);
        if (dropId == null) {
            throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("dropId", dropId);
        if (componentId == null) {
            throw new IllegalArgumentException("Argument \"componentId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("componentId", componentId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A fresh Bundle is built on each call. The constructor puts all six keys, so each
        // containsKey branch runs unless the public arguments map was changed afterwards.
        Bundle __result = new Bundle();
        if (arguments.containsKey("mediaUri")) {
            Uri mediaUri = (Uri) arguments.get("mediaUri");
            // The branch is chosen by the declared class, not by the value. android.net.Uri
            // implements Parcelable, so the Uri goes into the Bundle with putParcelable, and the
            // Serializable and exception branches are not reached for it.
            if (Parcelable.class.isAssignableFrom(Uri.class) || mediaUri == null) {
                __result.putParcelable("mediaUri", (Parcelable) Parcelable.class.cast(mediaUri));
            } else if (Serializable.class.isAssignableFrom(Uri.class)) {
                __result.putSerializable("mediaUri", (Serializable) Serializable.class.cast(mediaUri));
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("mimeType")) {
            MimeType mimeType = (MimeType) arguments.get("mimeType");
            // MimeType uses the same selection: Parcelable takes precedence and Serializable is
            // the fallback. A type implementing neither makes every call throw
            // UnsupportedOperationException, while a null value, possible only if the public map
            // was edited, goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(MimeType.class) || mimeType == null) {
                __result.putParcelable("mimeType", (Parcelable) Parcelable.class.cast(mimeType));
            } else if (Serializable.class.isAssignableFrom(MimeType.class)) {
                __result.putSerializable("mimeType", (Serializable) Serializable.class.cast(mimeType));
            } else {
                throw new UnsupportedOperationException(MimeType.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Strings need no type check; putString stores each one directly under the same key name.
        if (arguments.containsKey("lensId")) {
            String lensId = (String) arguments.get("lensId");
            __result.putString("lensId", lensId);
        }
        if (arguments.containsKey("lensGroupId")) {
            String lensGroupId = (String) arguments.get("lensGroupId");
            __result.putString("lensGroupId", lensGroupId);
        }
        if (arguments.containsKey("dropId")) {
            String dropId = (String) arguments.get("dropId");
            __result.putString("dropId", dropId);
        }
        if (arguments.containsKey("componentId")) {
            String componentId = (String) arguments.get("componentId");
            __result.putString("componentId", componentId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // The resource id of the navigation action; hashCode also mixes it in.
        return R.id.action_zenriTorFragment_to_captureResultFragment;
    }

    @SuppressWarnings("unchecked")
    public Uri getMediaUri() {
        // The getters read the map without checks. They return null if a key was removed, and the
        // cast throws ClassCastException if another type was stored under the key.
        return (Uri) arguments.get("mediaUri");
    }

    @SuppressWarnings("unchecked")
    public MimeType getMimeType() {
        return (MimeType) arguments.get("mimeType");
    }

    @SuppressWarnings("unchecked")
    public String getLensId() {
        return (String) arguments.get("lensId");
    }

    @SuppressWarnings("unchecked")
    public String getLensGroupId() {
        return (String) arguments.get("lensGroupId");
    }

    @SuppressWarnings("unchecked")
    public String getDropId() {
        return (String) arguments.get("dropId");
    }

    @SuppressWarnings("unchecked")
    public String getComponentId() {
        return (String) arguments.get("componentId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class; this keeps equals symmetric.
        if (object == null || ActionZenriTorToCaptureResult.class != object.getClass()) {
            return false;
        }
        ActionZenriTorToCaptureResult that = (ActionZenriTorToCaptureResult) object;
        // For each key, presence is compared first and then the value, with two nulls counting as
        // equal; the first mismatch returns false.
        if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
            return false;
        }
        if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
            return false;
        }
        if (arguments.containsKey("mimeType") != that.arguments.containsKey("mimeType")) {
            return false;
        }
        if (getMimeType() != null ? !getMimeType().equals(that.getMimeType()) : that.getMimeType() != null) {
            return false;
        }
        if (arguments.containsKey("lensId") != that.arguments.containsKey("lensId")) {
            return false;
        }
        if (getLensId() != null ? !getLensId().equals(that.getLensId()) : that.getLensId() != null) {
            return false;
        }
        if (arguments.containsKey("lensGroupId") != that.arguments.containsKey("lensGroupId")) {
            return false;
        }
        if (getLensGroupId() != null ? !getLensGroupId().equals(that.getLensGroupId()) : that.getLensGroupId() != null) {
            return false;
        }
        if (arguments.containsKey("dropId") != that.arguments.containsKey("dropId")) {
            return false;
        }
        if (getDropId() != null ? !getDropId().equals(that.getDropId()) : that.getDropId() != null) {
            return false;
        }
        if (arguments.containsKey("componentId") != that.arguments.containsKey("componentId")) {
            return false;
        }
        if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds a value's hash, or 0 for null, in the same key order
        // that equals checks, so equal objects hash alike. Example: a mediaUri with hash 5 gives
        // 31*1+5 = 36 after this line.
        result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
        result = 31 * result + (getMimeType() != null ? getMimeType().hashCode() : 0);
        result = 31 * result + (getLensId() != null ? getLensId().hashCode() : 0);
        result = 31 * result + (getLensGroupId() != null ? getLensGroupId().hashCode() : 0);
        result = 31 * result + (getDropId() != null ? getDropId().hashCode() : 0);
        result = 31 * result + (getComponentId() != null ? getComponentId().hashCode() : 0);
        // The action id is the same for every instance, so adding it last shifts all hashes
        // equally and does not tell instances apart.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label reads ActionZenriTorFragmentToCaptureResultFragment, which is not the class
        // name.
        return new StringBuilder("ActionZenriTorFragmentToCaptureResultFragment(actionId=").append(R.id.action_zenriTorFragment_to_captureResultFragment).append("){mediaUri=").append(getMediaUri())
                .append(", mimeType=").append(getMimeType())
                .append(", lensId=").append(getLensId())
                .append(", lensGroupId=").append(getLensGroupId())
                .append(", dropId=").append(getDropId())
                .append(", componentId=").append(getComponentId())
                .append("}").toString();
    }
}
