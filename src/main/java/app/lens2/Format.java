/*
 * Immutable description of a media track's format: ids, label, codec and MIME strings, bitrate,
 * video geometry, audio parameters and language, held as public final fields. Static factories
 * fill unused parameters with -1, -1.0F, null or Long.MAX_VALUE and pass everything to the one
 * constructor, which maps some -1 values to neutral defaults. The with methods return copies with
 * one or two fields replaced. equals compares by value, hashCode caches its result in hashCache,
 * and writeToParcel flattens the fields for Android Parcel transport.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import app.hashing.FloatHashes;
import app.support.DnMessages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Format implements Parcelable {
    /**
     * Cached hashCode result; 0 means not yet computed, so a format whose hash really comes out as
     * 0 is recomputed on every call. Concurrent first calls only compute and store the same value
     * twice.
     */
    public int hashCache;
    public final String id;
    public final String label;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final DrmData drmInitData;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Never null after construction, because the constructor swaps a null list for an empty one;
     * writeToParcel and initDataEquals call size() on it directly.
     */
    public final List<byte[]> initializationData;
    public final com.belrorix.camerakit.internal.StreamMetadata metadata;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelAspectRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final String language;
    public final int accessibilityChannel;
    public final Class<Object> exposedClass;

    @Override
    public int hashCode() {
        // The seed turns an id hash h into (h + 527) * 31, so a null id gives 16337 at this step.
        // initializationData, metadata, projectionData and colorInfo are left out of the hash, and
        // drmInitData adds only Arrays.hashCode of its entries.
        if (this.hashCache == 0) {
            String id = this.id;
            int i = 0;
            int hash;
            if (id == null) {
                hash = 0;
            } else {
                hash = id.hashCode();
            }
            hash += 527;
            int h2 = hash * 31;
            String label = this.label;
            int h3 = ((((h2 + (label != null ? label.hashCode() : 0)) * 31 + this.selectionFlags) * 31
                    + this.roleFlags) * 31 + this.bitrate) * 31;
            String codecs = this.codecs;
            int h4 = (h3 + (codecs == null ? 0 : codecs.hashCode())) * 31;
            DrmData drmInitData = this.drmInitData;
            int h5 = (h4 + (drmInitData == null ? 0 : Arrays.hashCode(drmInitData.entries))) * 31;
            String containerMimeType = this.containerMimeType;
            int h6 = (h5 + (containerMimeType == null ? 0 : containerMimeType.hashCode())) * 31;
            String sampleMimeType = this.sampleMimeType;
            // subsampleOffsetUs is cast to int, keeping only its low 32 bits, so the
            // Long.MAX_VALUE used by most factories contributes -1.
            int h7 = (((((h6 + (sampleMimeType == null ? 0 : sampleMimeType.hashCode())) * 31 + this.maxInputSize) * 31
                    + (int) this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31;
            // The float fields frameRate and pixelAspectRatio are folded in through
            // FloatHashes.mix with the running hash and the multiplier 31 rather than cast to int.
            int h8 = (FloatHashes.mix(this.frameRate, h7, 31) + this.rotationDegrees) * 31;
            int h9 = ((((((FloatHashes.mix(this.pixelAspectRatio, h8, 31) + this.stereoMode) * 31 + this.channelCount) * 31
                    + this.sampleRate) * 31 + this.pcmEncoding) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31;
            String language = this.language;
            int h10 = ((h9 + (language == null ? 0 : language.hashCode())) * 31 + this.accessibilityChannel) * 31;
            Class<Object> exposedClass = this.exposedClass;
            // i stays 0, so a null exposedClass adds nothing to the hash.
            this.hashCache = h10 + (exposedClass != null ? exposedClass.hashCode() : i);
        }

        return this.hashCache;
    }

    /**
     * The write order is the layout a reader must follow exactly: initializationData goes as a
     * count and then each byte array, and projectionData as a 1 or 0 presence flag followed by the
     * bytes only when present. drmInitData and metadata are written with flags 0, colorInfo with
     * the caller's flags, and neither hashCache nor exposedClass is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeInt(this.selectionFlags);
        dest.writeInt(this.roleFlags);
        dest.writeInt(this.bitrate);
        dest.writeString(this.codecs);
        DrmData drmInitData = this.drmInitData;
        int absent = 0;
        dest.writeParcelable(drmInitData, 0);
        dest.writeString(this.containerMimeType);
        dest.writeString(this.sampleMimeType);
        dest.writeInt(this.maxInputSize);
        int size = this.initializationData.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeByteArray(this.initializationData.get(i));
        }
        dest.writeParcelable(this.metadata, 0);
        dest.writeLong(this.subsampleOffsetUs);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeFloat(this.frameRate);
        dest.writeInt(this.rotationDegrees);
        dest.writeFloat(this.pixelAspectRatio);
        int hasProjectionData = this.projectionData != null ? 1 : absent;
        int sdkInt = Util.SDK_INT;
        dest.writeInt(hasProjectionData);
        byte[] projectionData = this.projectionData;
        if (projectionData != null) {
            dest.writeByteArray(projectionData);
        }
        dest.writeInt(this.stereoMode);
        dest.writeParcelable(this.colorInfo, flags);
        dest.writeInt(this.channelCount);
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.pcmEncoding);
        dest.writeInt(this.encoderDelay);
        dest.writeInt(this.encoderPadding);
        dest.writeString(this.language);
        dest.writeInt(this.accessibilityChannel);
    }

    /**
     * Stores the arguments as given apart from the normalizations below; hashCache starts at 0, so
     * the hash is computed on first use.
     */
    public Format(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs,
            DrmData drmInitData, String containerMimeType, String sampleMimeType, int maxInputSize,
            List<byte[]> initializationData, com.belrorix.camerakit.internal.StreamMetadata metadata, long subsampleOffsetUs,
            int width, int height, float frameRate, int rotationDegrees, float pixelAspectRatio,
            byte[] projectionData, int stereoMode, ColorInfo colorInfo, int channelCount, int sampleRate,
            int pcmEncoding, int encoderDelay, int encoderPadding, String language, int accessibilityChannel,
            Class<Object> exposedClass) {
        this.id = id;
        this.label = label;
        this.selectionFlags = selectionFlags;
        this.roleFlags = roleFlags;
        this.bitrate = bitrate;
        this.codecs = codecs;
        this.drmInitData = drmInitData;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.maxInputSize = maxInputSize;
        this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        this.metadata = metadata;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        // -1 marks an unset value: rotation becomes 0 here, pixel aspect ratio becomes 1.0F, and
        // encoder delay and padding become 0. createSimpleFormat therefore yields rotationDegrees
        // 0 and pixelAspectRatio 1.0F, while width, height and frameRate stay -1.
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        this.pixelAspectRatio = pixelAspectRatio == -1.0F ? 1.0F : pixelAspectRatio;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
        this.colorInfo = colorInfo;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
        this.encoderPadding = encoderPadding != -1 ? encoderPadding : 0;
        // The language is stored as returned by Util.normalizeLanguageCode, so equals, hashCode
        // and writeToParcel all see that form rather than the caller's argument.
        this.language = Util.normalizeLanguageCode(language);
        this.accessibilityChannel = accessibilityChannel;
        this.exposedClass = exposedClass;
    }

    /**
     * The caller supplies subsampleOffsetUs and accessibilityChannel; label, codecs and DRM data
     * are null, and every video and audio sample parameter is -1.
     */
    public static Format createAudioContainer(String id, String sampleMimeType, int bitrate, int selectionFlags,
            String language, int accessibilityChannel, com.belrorix.camerakit.internal.StreamMetadata metadata,
            long subsampleOffsetUs, List initializationData) {
        return new Format(id, null, selectionFlags, 0, bitrate, null, null, null, sampleMimeType, -1,
                initializationData, metadata, subsampleOffsetUs, -1, -1, -1.0F, -1, -1.0F, null, -1, null, -1, -1,
                -1, -1, -1, language, accessibilityChannel, null);
    }

    /**
     * subsampleOffsetUs is fixed at Long.MAX_VALUE and accessibilityChannel at -1; maxInputSize,
     * geometry and audio fields are unset.
     */
    public static Format createTextSampleFormat(String id, String sampleMimeType, int bitrate, int selectionFlags,
            List initializationData, String language, com.belrorix.camerakit.internal.StreamMetadata metadata) {
        return new Format(id, null, selectionFlags, 0, bitrate, null, null, null, sampleMimeType, -1,
                initializationData, metadata, Long.MAX_VALUE, -1, -1, -1.0F, -1, -1.0F, null, -1, null, -1, -1, -1,
                -1, -1, language, -1, null);
    }

    /**
     * Carries only id, sample MIME type and the given subsampleOffsetUs; bitrate, language and
     * every other numeric field are unset.
     */
    public static Format createSampleFormat(String id, String sampleMimeType, long subsampleOffsetUs) {
        return new Format(id, null, 0, 0, -1, null, null, null, sampleMimeType, -1, null, null, subsampleOffsetUs,
                -1, -1, -1.0F, -1, -1.0F, null, -1, null, -1, -1, -1, -1, -1, null, -1, null);
    }

    public static Format createVideoFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int width, int height, float frameRate, List initializationData, int rotationDegrees,
            float pixelAspectRatio) {
        // Delegates with no projection data, stereoMode -1, and null colorInfo and metadata.
        return createVideoFormat(id, sampleMimeType, codecs, bitrate, maxInputSize, width, height, frameRate,
                initializationData, rotationDegrees, pixelAspectRatio, null, -1, null, null);
    }

    /**
     * Audio fields are -1, language and label are null, and subsampleOffsetUs is Long.MAX_VALUE.
     */
    public static Format createVideoFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int width, int height, float frameRate, List<byte[]> initializationData,
            int rotationDegrees, float pixelAspectRatio, byte[] projectionData, int stereoMode, ColorInfo colorInfo,
            com.belrorix.camerakit.internal.StreamMetadata metadata) {
        return new Format(id, null, 0, 0, bitrate, codecs, null, null, sampleMimeType, maxInputSize,
                initializationData, metadata, Long.MAX_VALUE, width, height, frameRate, rotationDegrees,
                pixelAspectRatio, projectionData, stereoMode, colorInfo, -1, -1, -1, -1, -1, null, -1, null);
    }

    /**
     * The only factory here that takes drmInitData. Video fields are unset, and encoder delay and
     * padding of -1 are stored as 0 by the constructor.
     */
    public static Format createAudioFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int channelCount, int sampleRate, int pcmEncoding, int encoderDelay,
            int encoderPadding, List<byte[]> initializationData, com.belrorix.camerakit.internal.StreamMetadata metadata,
            int selectionFlags, String language, DrmData drmInitData) {
        return new Format(id, null, selectionFlags, 0, bitrate, codecs, drmInitData, null, sampleMimeType,
                maxInputSize, initializationData, metadata, Long.MAX_VALUE, -1, -1, -1.0F, -1, -1.0F, null, -1, null,
                channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, language, -1, null);
    }

    public static Format createAudioFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int channelCount, int sampleRate, int pcmEncoding, List<byte[]> initializationData,
            com.belrorix.camerakit.internal.StreamMetadata metadata, int selectionFlags, String language) {
        // Delegates with encoderDelay and encoderPadding of -1, which end up as 0, and with no DRM
        // data.
        return createAudioFormat(id, sampleMimeType, null, bitrate, maxInputSize, channelCount, sampleRate,
                pcmEncoding, -1, -1, initializationData, metadata, selectionFlags, language, null);
    }

    /**
     * Only id, sample MIME type and bitrate are set; subsampleOffsetUs is Long.MAX_VALUE.
     */
    public static Format createSimpleFormat(String id, String sampleMimeType, int bitrate) {
        return new Format(id, null, 0, 0, bitrate, null, null, null, sampleMimeType, -1, null, null, Long.MAX_VALUE,
                -1, -1, -1.0F, -1, -1.0F, null, -1, null, -1, -1, -1, -1, -1, null, -1, null);
    }

    /**
     * Returns a new Format that differs only in frameRate and has its own hashCache at 0; the
     * other fields are already normalized, so passing them back through the constructor's -1
     * mappings leaves them unchanged.
     */
    public Format withFrameRate(float frameRate) {
        return new Format(this.id, this.label, this.selectionFlags, this.roleFlags, this.bitrate, this.codecs,
                this.drmInitData, this.containerMimeType, this.sampleMimeType, this.maxInputSize,
                this.initializationData, this.metadata, this.subsampleOffsetUs, this.width, this.height, frameRate,
                this.rotationDegrees, this.pixelAspectRatio, this.projectionData, this.stereoMode, this.colorInfo,
                this.channelCount, this.sampleRate, this.pcmEncoding, this.encoderDelay, this.encoderPadding,
                this.language, this.accessibilityChannel, this.exposedClass);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies this format with encoderDelay and encoderPadding replaced; channelCount and
     * sampleRate are carried over from this instance, and a -1 for either argument is stored as 0.
     */
    public Format withChannelsAndSampleRate(int encoderDelay, int encoderPadding) {
        return new Format(this.id, this.label, this.selectionFlags, this.roleFlags, this.bitrate, this.codecs,
                this.drmInitData, this.containerMimeType, this.sampleMimeType, this.maxInputSize,
                this.initializationData, this.metadata, this.subsampleOffsetUs, this.width, this.height,
                this.frameRate, this.rotationDegrees, this.pixelAspectRatio, this.projectionData, this.stereoMode,
                this.colorInfo, this.channelCount, this.sampleRate, this.pcmEncoding, encoderDelay, encoderPadding,
                this.language, this.accessibilityChannel, this.exposedClass);
    }

    /**
     * Requires other to be exactly Format, then compares every field except hashCache. Floats use
     * Float.compare, so NaN matches NaN and 0.0F differs from -0.0F; byte arrays are compared by
     * content.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (Format.class == otherClass) {
                Format format = (Format) other;
                // Quick rejection: if both hashes are already cached and differ, the formats
                // cannot be equal. A 0 on either side means not cached, and the full comparison
                // runs.
                int hash = this.hashCache;
                if (hash != 0) {
                    int otherHash = format.hashCache;
                    if (otherHash != 0 && hash != otherHash) {
                        return false;
                    }
                }
                // Any mismatch yields false, otherwise result, which is true. initDataEquals, the
                // check that walks every array, runs only after all other comparisons have passed.
                return this.selectionFlags != format.selectionFlags || this.roleFlags != format.roleFlags
                        || this.bitrate != format.bitrate || this.maxInputSize != format.maxInputSize
                        || this.subsampleOffsetUs != format.subsampleOffsetUs || this.width != format.width
                        || this.height != format.height || this.rotationDegrees != format.rotationDegrees
                        || this.stereoMode != format.stereoMode || this.channelCount != format.channelCount
                        || this.sampleRate != format.sampleRate || this.pcmEncoding != format.pcmEncoding
                        || this.encoderDelay != format.encoderDelay || this.encoderPadding != format.encoderPadding
                        || this.accessibilityChannel != format.accessibilityChannel
                        || Float.compare(this.frameRate, format.frameRate) != 0
                        || Float.compare(this.pixelAspectRatio, format.pixelAspectRatio) != 0
                        || !Util.areEqual(this.exposedClass, format.exposedClass) || !Util.areEqual(this.id, format.id)
                        || !Util.areEqual(this.label, format.label) || !Util.areEqual(this.codecs, format.codecs)
                        || !Util.areEqual(this.containerMimeType, format.containerMimeType)
                        || !Util.areEqual(this.sampleMimeType, format.sampleMimeType)
                        || !Util.areEqual(this.language, format.language)
                        || !Arrays.equals(this.projectionData, format.projectionData)
                        || !Util.areEqual(this.drmInitData, format.drmInitData)
                        || !Util.areEqual(this.colorInfo, format.colorInfo)
                        || !Util.areEqual(this.metadata, format.metadata) || !initDataEquals(format) ? false : result;
            }
        }
        return false;
    }

    public Format withMetadataAndDrmInit(com.belrorix.camerakit.internal.StreamMetadata metadata, DrmData drmInit) {
        // This compares references: when both arguments are the very objects already held, this
        // instance is returned without a copy, while equal but distinct objects still produce a
        // new Format.
        if (metadata == this.metadata && drmInit == this.drmInitData) {
            return this;
        }
        return new Format(this.id, this.label, this.selectionFlags, this.roleFlags, this.bitrate, this.codecs,
                drmInit, this.containerMimeType, this.sampleMimeType, this.maxInputSize, this.initializationData,
                metadata, this.subsampleOffsetUs, this.width, this.height, this.frameRate, this.rotationDegrees,
                this.pixelAspectRatio, this.projectionData, this.stereoMode, this.colorInfo, this.channelCount,
                this.sampleRate, this.pcmEncoding, this.encoderDelay, this.encoderPadding, this.language,
                this.accessibilityChannel, this.exposedClass);
    }

    @Override
    public String toString() {
        // Appends "Format(" and then id, label, container and sample MIME types, codecs, bitrate
        // and language. Width, height and frame rate go in one bracket and the channel count opens
        // another; sampleRate and the closing "])" are handed to DnMessages.appendWithSuffix.
        return DnMessages.appendWithSuffix(DnMessages.newBuilder("Format(").append(this.id).append(", ")
                .append(this.label).append(", ").append(this.containerMimeType).append(", ")
                .append(this.sampleMimeType).append(", ").append(this.codecs).append(", ").append(this.bitrate)
                .append(", ").append(this.language).append(", [").append(this.width).append(", ")
                .append(this.height).append(", ").append(this.frameRate).append("], [").append(this.channelCount)
                .append(", "), this.sampleRate, "])");
    }

    /**
     * The lists must have the same length and the arrays at each index equal contents, so the same
     * arrays in a different order compare unequal.
     */
    public boolean initDataEquals(Format other) {
        if (this.initializationData.size() != other.initializationData.size()) {
            return false;
        }
        for (int i = 0; i < this.initializationData.size(); i++) {
            if (!Arrays.equals(this.initializationData.get(i), other.initializationData.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns width * height only when both are set, else -1; 1920 by 1080 gives 2073600, and a
     * format from createSimpleFormat gives -1.
     */
    public int getPixelCount() {
        int width = this.width;
        int pixelCount = -1;
        if (width != -1) {
            int height = this.height;
            if (height != -1) {
                pixelCount = width * height;
            }
        }
        return pixelCount;
    }
}
