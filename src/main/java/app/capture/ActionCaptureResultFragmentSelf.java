/*
 * Describes a navigation action with id R.id.action_captureResultFragment_self that carries six
 * required arguments for the capture result screen. The constructor checks the arguments and
 * stores them in a map keyed by name. The getters read values back from that map. getArguments
 * copies the map into a Bundle for the navigation framework, using a Parcelable or Serializable
 * put for the two object values and putString for the four strings. equals, hashCode and toString
 * all go through the getters, so they reflect what the map holds at the moment of the call.
 */
package app.capture;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.rendania.halftime.R;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import java.io.Serializable;
import java.util.HashMap;

public class ActionCaptureResultFragmentSelf implements NavDirections {
    /**
     * Keys are the argument names that getArguments writes. The map is public and mutable, so
     * outside code can add or remove keys after construction, and the containsKey checks in equals
     * and getArguments will see those changes.
     */
    public final HashMap values;

    /**
     * Arguments are checked in parameter order, and the first null one decides the exception. For
     * example, a non-null uri with a null mimeType throws naming "mimeType". By then mediaUri is
     * already in the map, but the half-built object is never returned.
     */
    public ActionCaptureResultFragmentSelf(Uri uri, MimeType mimeType, String lensId, String lensGroupId, String dropId, String componentId) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        if (uri != null) {
            hashMap.put("mediaUri", uri);
            if (mimeType != null) {
                hashMap.put("mimeType", mimeType);
                if (lensId != null) {
                    hashMap.put("lensId", lensId);
                    if (lensGroupId != null) {
                        hashMap.put("lensGroupId", lensGroupId);
                        if (dropId != null) {
                            hashMap.put("dropId", dropId);
                            if (componentId != null) {
                                hashMap.put("componentId", componentId);
                                // Returning here is the only way out of the constructor without an
                                // exception.
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"componentId\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"lensGroupId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"lensId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
    }

    /**
     * Each getter casts the stored value. A key removed from the public map gives null, and a
     * value of another type stored under the key throws ClassCastException.
     */
    public String getComponentId() {
        return (String) this.values.get("componentId");
    }

    @Override
    public int getActionId() {
        // The id is the same for every instance. hashCode mixes it in and toString prints it, but
        // equals relies on the exact class check instead.
        return R.id.action_captureResultFragment_self;
    }

    public String getDropId() {
        return (String) this.values.get("dropId");
    }

    public String getLensGroupId() {
        return (String) this.values.get("lensGroupId");
    }

    public String getLensId() {
        return (String) this.values.get("lensId");
    }

    public Uri getMediaUri() {
        return (Uri) this.values.get("mediaUri");
    }

    public MimeType getMimeType() {
        return (MimeType) this.values.get("mimeType");
    }

    @Override
    public int hashCode() {
        // Combines the six values in order with the multiply-by-31 scheme, counting null as 0, and
        // then adds the action id. The first step is (mediaUri hash + 31) * 31; for example, a
        // mediaUri hash of 1 gives 32 * 31 = 992 before mimeType's hash is added. Overflow wraps
        // around silently.
        return (((((((((((((getMediaUri() != null ? getMediaUri().hashCode() : 0) + 31) * 31) + (getMimeType() != null ? getMimeType().hashCode() : 0)) * 31) + (getLensId() != null ? getLensId().hashCode() : 0)) * 31) + (getLensGroupId() != null ? getLensGroupId().hashCode() : 0)) * 31) + (getDropId() != null ? getDropId().hashCode() : 0)) * 31) + (getComponentId() != null ? getComponentId().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Produces text such as ActionCaptureResultFragmentSelf(actionId=<id>){mediaUri=...,
        // mimeType=..., ...}, with null values printed as null.
        StringBuilder builder = new StringBuilder("ActionCaptureResultFragmentSelf(actionId=").append(R.id.action_captureResultFragment_self).append("){mediaUri=");
        builder.append(getMediaUri());
        builder.append(", mimeType=");
        builder.append(getMimeType());
        builder.append(", lensId=");
        builder.append(getLensId());
        builder.append(", lensGroupId=");
        builder.append(getLensGroupId());
        builder.append(", dropId=");
        builder.append(getDropId());
        builder.append(", componentId=");
        builder.append(getComponentId());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any subclass never equals this one.
        if (obj == null || ActionCaptureResultFragmentSelf.class != obj.getClass()) {
            return false;
        }
        ActionCaptureResultFragmentSelf actionCaptureResultFragmentSelf = (ActionCaptureResultFragmentSelf) obj;
        // For each key, both maps must agree on whether the key is present before the values are
        // compared. If both sides lack a key, the check passes, because both getters then return
        // null.
        if (this.values.containsKey("mediaUri") != actionCaptureResultFragmentSelf.values.containsKey("mediaUri")) {
            return false;
        }
        if (getMediaUri() == null ? actionCaptureResultFragmentSelf.getMediaUri() != null : !getMediaUri().equals(actionCaptureResultFragmentSelf.getMediaUri())) {
            return false;
        }
        if (this.values.containsKey("mimeType") != actionCaptureResultFragmentSelf.values.containsKey("mimeType")) {
            return false;
        }
        if (getMimeType() == null ? actionCaptureResultFragmentSelf.getMimeType() != null : !getMimeType().equals(actionCaptureResultFragmentSelf.getMimeType())) {
            return false;
        }
        if (this.values.containsKey("lensId") != actionCaptureResultFragmentSelf.values.containsKey("lensId")) {
            return false;
        }
        if (getLensId() == null ? actionCaptureResultFragmentSelf.getLensId() != null : !getLensId().equals(actionCaptureResultFragmentSelf.getLensId())) {
            return false;
        }
        if (this.values.containsKey("lensGroupId") != actionCaptureResultFragmentSelf.values.containsKey("lensGroupId")) {
            return false;
        }
        if (getLensGroupId() == null ? actionCaptureResultFragmentSelf.getLensGroupId() != null : !getLensGroupId().equals(actionCaptureResultFragmentSelf.getLensGroupId())) {
            return false;
        }
        if (this.values.containsKey("dropId") != actionCaptureResultFragmentSelf.values.containsKey("dropId")) {
            return false;
        }
        if (getDropId() == null ? actionCaptureResultFragmentSelf.getDropId() != null : !getDropId().equals(actionCaptureResultFragmentSelf.getDropId())) {
            return false;
        }
        if (this.values.containsKey("componentId") != actionCaptureResultFragmentSelf.values.containsKey("componentId")) {
            return false;
        }
        // This last test reverses the earlier pattern: a match on componentId returns true, since
        // the other five values have already matched.
        if (getComponentId() == null ? actionCaptureResultFragmentSelf.getComponentId() == null : getComponentId().equals(actionCaptureResultFragmentSelf.getComponentId())) {
            return true;
        }
        return false;
    }

    @Override
    public Bundle getArguments() {
        // Keys missing from the map are left out of the bundle rather than written as null.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("mediaUri")) {
            Uri uri = (Uri) this.values.get("mediaUri");
            // android.net.Uri implements Parcelable, so this test is false and the value goes
            // through putParcelable.
            if (!Parcelable.class.isAssignableFrom(Uri.class) && uri != null) {
                if (!Serializable.class.isAssignableFrom(Uri.class)) {
                    throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("mediaUri", (Serializable) Serializable.class.cast(uri));
            } else {
                bundle.putParcelable("mediaUri", (Parcelable) Parcelable.class.cast(uri));
            }
        }
        if (this.values.containsKey("mimeType")) {
            MimeType mimeType = (MimeType) this.values.get("mimeType");
            // A non-null MimeType of a type that is not Parcelable is stored with putSerializable
            // if the type is Serializable; otherwise this throws UnsupportedOperationException. A
            // null value falls to the else branch and is written as null.
            if (!Parcelable.class.isAssignableFrom(MimeType.class) && mimeType != null) {
                if (!Serializable.class.isAssignableFrom(MimeType.class)) {
                    throw new UnsupportedOperationException(MimeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("mimeType", (Serializable) Serializable.class.cast(mimeType));
            } else {
                bundle.putParcelable("mimeType", (Parcelable) Parcelable.class.cast(mimeType));
            }
        }
        if (this.values.containsKey("lensId")) {
            bundle.putString("lensId", (String) this.values.get("lensId"));
        }
        if (this.values.containsKey("lensGroupId")) {
            bundle.putString("lensGroupId", (String) this.values.get("lensGroupId"));
        }
        if (this.values.containsKey("dropId")) {
            bundle.putString("dropId", (String) this.values.get("dropId"));
        }
        if (this.values.containsKey("componentId")) {
            bundle.putString("componentId", (String) this.values.get("componentId"));
        }
        return bundle;
    }
}
