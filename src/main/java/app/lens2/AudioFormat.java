/*
 * Immutable value describing an audio stream: its encoding, sample rate, channel count, bytes per
 * channel, buffer size and the Kotlin class of the frame container. equals and hashCode both use
 * all six fields, so two formats match only when every field matches. toString lists the fields in
 * the same order as the constructor parameters.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import app.support.DnMessages;

public final class AudioFormat<T> {

    public final int bufferSize;

    public final com.belrorix.camerakit.internal.AudioEncoding encoding;

    public final kotlin.reflect.KClass<T> frameContainer;

    public final int bytesPerChannel;

    public final int channels;

    public final int sampleRate;

    public int hashCode() {
        // The five leading fields are folded with the usual 31 multiplier, and the result is
        // multiplied by 31 once more so the frame container's hash can be added as the last term.
        int hash = ((((this.encoding.hashCode() * 31 + this.sampleRate) * 31 + this.channels) * 31 + this.bytesPerChannel) * 31 + this.bufferSize) * 31;
        kotlin.jvm.internal.ClassBasedDeclarationContainer container = (kotlin.jvm.internal.ClassBasedDeclarationContainer) this.frameContainer;
        // A null frameContainer passes the cast but fails here with a NullPointerException.
        Objects.requireNonNull(container);
        // The hash uses the boxed Java class that Kotlin maps the KClass to, so a primitive class
        // contributes its wrapper's hash.
        return JvmClassMappingKt.getJavaObjectType(this.frameContainer).hashCode() + hash;
    }

    public AudioFormat(com.belrorix.camerakit.internal.AudioEncoding encoding, int sampleRate, int channels, int bytesPerChannel, int bufferSize, kotlin.reflect.KClass<T> frameContainer) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bytesPerChannel = bytesPerChannel;
        this.bufferSize = bufferSize;
        this.frameContainer = frameContainer;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioFormat)) {
            return false;
        }
        AudioFormat other = (AudioFormat) o;
        // The encoding is compared by reference, not with equals.
        if (this.encoding != other.encoding) {
            return false;
        }
        if (this.sampleRate != other.sampleRate) {
            return false;
        }
        if (this.channels != other.channels) {
            return false;
        }
        if (this.bytesPerChannel != other.bytesPerChannel) {
            return false;
        }
        if (this.bufferSize != other.bufferSize) {
            return false;
        }
        return Intrinsics.areEqual(this.frameContainer, other.frameContainer);
    }

    public String toString() {
        return DnMessages.startWith("AudioFormat(encoding=").append(this.encoding).append(", sampleRate=").append(this.sampleRate).append(", channels=")
                .append(this.channels).append(", bytesPerChannel=").append(this.bytesPerChannel).append(", bufferSize=").append(this.bufferSize)
                .append(", frameContainer=").append(this.frameContainer).append(')').toString();
    }
}
