/*
 * Rebuilds the capture result screen's six navigation arguments from a Bundle and exposes them
 * through typed getters. fromBundle checks each key in a fixed order and fills the public map. The
 * getters, equals, hashCode and toString all read that map. An instance made with the no-argument
 * constructor starts empty, so every getter returns null until the map is filled.
 */
package app.capture;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.rendania.halftime.drops.detail.snap.result.MimeType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CaptureResultFragmentArgs implements NavArgs {
    /**
     * Holds only keys that passed the checks in fromBundle. The map is public and mutable, so
     * later writes change what the getters and equals see.
     */
    public final HashMap values;

    public CaptureResultFragmentArgs() {
        this.values = new HashMap();
    }

    public static CaptureResultFragmentArgs fromBundle(Bundle bundle) {
        Uri uri;
        MimeType mimeType;
        CaptureResultFragmentArgs captureResultFragmentArgs = new CaptureResultFragmentArgs();
        // Setting this class's loader lets bundle.get unmarshal Parcelable or Serializable values
        // whose classes belong to the app.
        bundle.setClassLoader(CaptureResultFragmentArgs.class.getClassLoader());
        // Keys are checked in the order mediaUri, mimeType, lensId, lensGroupId, dropId,
        // componentId, and the first problem ends the method. A missing key throws the "Required
        // argument ... is missing" message, and a key mapped to null throws the "marked as
        // non-null" message. For example, a bundle holding only mediaUri and mimeType fails on
        // lensId as missing.
        if (bundle.containsKey("mediaUri")) {
            // Uri implements Parcelable, so this check passes for it and the
            // UnsupportedOperationException at the end of this branch is not reached.
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                // bundle.get returns the raw stored object, so a value that is not a Uri throws
                // ClassCastException here rather than IllegalArgumentException.
                uri = (Uri) bundle.get("mediaUri");
                if (uri != null) {
                    captureResultFragmentArgs.values.put("mediaUri", uri);
                    if (bundle.containsKey("mimeType")) {
                        if (!Parcelable.class.isAssignableFrom(MimeType.class) && !Serializable.class.isAssignableFrom(MimeType.class)) {
                            throw new UnsupportedOperationException(MimeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        // Uses the same raw read and cast as mediaUri.
                        mimeType = (MimeType) bundle.get("mimeType");
                        if (mimeType != null) {
                            captureResultFragmentArgs.values.put("mimeType", mimeType);
                            if (bundle.containsKey("lensId")) {
                                // getString returns null both for a null value and for a value
                                // that is not a String, so a wrongly typed lensId is reported as a
                                // null argument. The three strings below behave the same way.
                                String string = bundle.getString("lensId");
                                if (string != null) {
                                    captureResultFragmentArgs.values.put("lensId", string);
                                    if (bundle.containsKey("lensGroupId")) {
                                        String string2 = bundle.getString("lensGroupId");
                                        if (string2 != null) {
                                            captureResultFragmentArgs.values.put("lensGroupId", string2);
                                            if (bundle.containsKey("dropId")) {
                                                String string3 = bundle.getString("dropId");
                                                if (string3 != null) {
                                                    captureResultFragmentArgs.values.put("dropId", string3);
                                                    if (bundle.containsKey("componentId")) {
                                                        String string4 = bundle.getString("componentId");
                                                        if (string4 != null) {
                                                            captureResultFragmentArgs.values.put("componentId", string4);
                                                        } else {
                                                            throw new IllegalArgumentException("Argument \"componentId\" is marked as non-null but was passed a null value.");
                                                        }
                                                    } else {
                                                        throw new IllegalArgumentException("Required argument \"componentId\" is missing and does not have an android:defaultValue");
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Argument \"dropId\" is marked as non-null but was passed a null value.");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Required argument \"dropId\" is missing and does not have an android:defaultValue");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Argument \"lensGroupId\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"lensGroupId\" is missing and does not have an android:defaultValue");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Argument \"lensId\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"lensId\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mediaUri\" is missing and does not have an android:defaultValue");
        }
        // Reached only when all six values have been stored.
        return captureResultFragmentArgs;
    }

    /**
     * Getters return null for a key missing from the map and throw ClassCastException if a
     * different type is stored under it.
     */
    public String getComponentId() {
        return (String) this.values.get("componentId");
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
        // Uses the same 31-based combination as the navigation action's hashCode, over the six
        // values in order with null counted as 0, but adds no action id.
        return (((((((((((getMediaUri() != null ? getMediaUri().hashCode() : 0) + 31) * 31) + (getMimeType() != null ? getMimeType().hashCode() : 0)) * 31) + (getLensId() != null ? getLensId().hashCode() : 0)) * 31) + (getLensGroupId() != null ? getLensGroupId().hashCode() : 0)) * 31) + (getDropId() != null ? getDropId().hashCode() : 0)) * 31) + (getComponentId() != null ? getComponentId().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output looks like CaptureResultFragmentArgs{mediaUri=..., mimeType=..., ...,
        // componentId=...}, with nulls printed as null.
        StringBuilder builder = new StringBuilder("CaptureResultFragmentArgs{mediaUri=");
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
        // Requires the exact class, so an instance never equals the navigation action even when
        // both carry the same values.
        if (obj == null || CaptureResultFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CaptureResultFragmentArgs captureResultFragmentArgs = (CaptureResultFragmentArgs) obj;
        // For each of the six keys in turn, presence in both maps must agree, and then the values
        // must be equal or both null.
        if (this.values.containsKey("mediaUri") != captureResultFragmentArgs.values.containsKey("mediaUri")) {
            return false;
        }
        if (getMediaUri() == null ? captureResultFragmentArgs.getMediaUri() != null : !getMediaUri().equals(captureResultFragmentArgs.getMediaUri())) {
            return false;
        }
        if (this.values.containsKey("mimeType") != captureResultFragmentArgs.values.containsKey("mimeType")) {
            return false;
        }
        if (getMimeType() == null ? captureResultFragmentArgs.getMimeType() != null : !getMimeType().equals(captureResultFragmentArgs.getMimeType())) {
            return false;
        }
        if (this.values.containsKey("lensId") != captureResultFragmentArgs.values.containsKey("lensId")) {
            return false;
        }
        if (getLensId() == null ? captureResultFragmentArgs.getLensId() != null : !getLensId().equals(captureResultFragmentArgs.getLensId())) {
            return false;
        }
        if (this.values.containsKey("lensGroupId") != captureResultFragmentArgs.values.containsKey("lensGroupId")) {
            return false;
        }
        if (getLensGroupId() == null ? captureResultFragmentArgs.getLensGroupId() != null : !getLensGroupId().equals(captureResultFragmentArgs.getLensGroupId())) {
            return false;
        }
        if (this.values.containsKey("dropId") != captureResultFragmentArgs.values.containsKey("dropId")) {
            return false;
        }
        if (getDropId() == null ? captureResultFragmentArgs.getDropId() != null : !getDropId().equals(captureResultFragmentArgs.getDropId())) {
            return false;
        }
        if (this.values.containsKey("componentId") != captureResultFragmentArgs.values.containsKey("componentId")) {
            return false;
        }
        // Reaching this point means the other five keys matched, so the result depends on
        // componentId alone.
        if (getComponentId() == null ? captureResultFragmentArgs.getComponentId() == null : getComponentId().equals(captureResultFragmentArgs.getComponentId())) {
            return true;
        }
        return false;
    }
}
