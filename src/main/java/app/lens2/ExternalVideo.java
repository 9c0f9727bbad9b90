package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashMixer;
import app.support.DnMessages;

public final class ExternalVideo extends BaseComponent3 {
    public final MediaUri uri;

    public final float startPosition;

    public final float endPosition;

    public final float volume;

    public final com.belrorix.camerakit.internal.Rotation rotation;

    public ExternalVideo(MediaUri uri, float startPosition, float endPosition, float volume, com.belrorix.camerakit.internal.Rotation rotation) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.volume = volume;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalVideo)) return false;
        ExternalVideo hr = (ExternalVideo) other;
        if (!Intrinsics.areEqual(uri, hr.uri)) return false;
        if (!Intrinsics.areEqual(startPosition, hr.startPosition)) return false;
        if (!Intrinsics.areEqual(endPosition, hr.endPosition)) return false;
        if (!Intrinsics.areEqual(volume, hr.volume)) return false;
        return rotation == hr.rotation;
    }

    @Override
    public int hashCode() {
        int hashcode = uri.hashCode();
        hashcode = hashcode * 31;
        hashcode = HashMixer.mix(startPosition, hashcode, 31);
        hashcode = HashMixer.mix(endPosition, hashcode, 31);
        hashcode = HashMixer.mix(volume, hashcode, 31);
        return hashcode + rotation.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newBuilder("ExternalVideo(uri=");
        sb.append(uri).append(", startPosition=").append(startPosition).append(", endPosition=").append(endPosition).append(", volume=").append(volume).append(", rotation=").append(rotation).append(')');
        return sb.toString();
    }
}
