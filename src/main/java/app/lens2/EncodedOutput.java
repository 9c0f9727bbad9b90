/*
 * Value object pairing a codec encoder with one of its output buffer indices and the
 * MediaCodec.BufferInfo for that buffer. equals and hashCode use all three fields, with the hash
 * formed as 31 × (31 × codec hash + index) + info hash. Two outputs match only when the codec (by
 * equals), the index and the info all match. toString shows the index and a debug form of the info
 * but leaves out the codec.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.MediaUtils;

public final class EncodedOutput {
	public final CodecEncoder codec;
	public final int codecIndex;
	public final MediaCodec.BufferInfo info;
	
	public EncodedOutput(CodecEncoder codec, int codecIndex, MediaCodec.BufferInfo info) {
		super();
		Intrinsics.checkNotNullParameter(codec, "codec");
		this.codec = codec;
		this.codecIndex = codecIndex;
		this.info = info;
	}
	
	@Override
	public int hashCode() {
		return 31 * (31 * this.codec.hashCode() + this.codecIndex) + this.info.hashCode();
	}
	
	@Override
	public String toString() {
		return DnMessages.builder("EncodedOutput(codecIndex=").append(this.codecIndex).append(", info=").append(MediaUtils.toDebugString(this.info)).toString();
	}
	
	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof EncodedOutput)) {
			return false;
		} else {
			EncodedOutput output = (EncodedOutput)other;
			if(!Intrinsics.areEqual(this.codec, output.codec)) {
				return false;
			} else if(this.codecIndex != output.codecIndex) {
				return false;
			} else {
				return Intrinsics.areEqual(this.info, output.info);
			}
		}
	}
}
