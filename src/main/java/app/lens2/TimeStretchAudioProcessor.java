/*
 * Audio processor that changes the speed, pitch and sample rate of sample data by passing it to a
 * TimeStretcher and copying the stretcher's output into a reusable direct buffer. It accepts only
 * encoding 2 and treats each sample as a two-byte short. The calls run in this order: configure,
 * then flush, which builds or resets the stretcher while the processor is active, then repeated
 * queueInput and getOutput, then queueEndOfStream and getOutput until isEnded. setSpeed and
 * setPitch only record clamped values and flag a reconfigure that takes effect at the next flush,
 * and reset restores the constructed state.
 */
package app.lens2;

import com.belrorix.camerakit.internal.s1_2;
import com.google.android.exoplayer2.util.Util;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class TimeStretchAudioProcessor implements AudioProcessor {

	/**
	 * Kept in the range 0.1 to 8 by setSpeed, and pitch likewise by setPitch; 1 leaves the audio
	 * unchanged.
	 */
	public float speed = 1.0F;
	public float pitch = 1.0F;

	public AudioFormat3 inputFormat;
	public AudioFormat3 outputFormat;

	/**
	 * Formats captured by the last active flush, used alongside flushOutputFormat.
	 */
	public AudioFormat3 flushInputFormat;

	public AudioFormat3 flushOutputFormat;
	/**
	 * Direct, native-order buffer reused across queueInput calls and reallocated only when the
	 * output no longer fits; outputBufferShort is its short view.
	 */
	public ByteBuffer outputBuffer;
	public ShortBuffer outputBufferShort;
	/**
	 * Holds what the next getOutput returns; it is EMPTY_BUFFER when nothing is waiting.
	 */
	public ByteBuffer pendingOutput;
	/**
	 * -1 means the output keeps the input's sample rate.
	 */
	public int requestedSampleRate;
	/**
	 * When set, the next active flush builds a new stretcher instead of clearing the existing one.
	 */
	public boolean needsReconfigure;

	public TimeStretcher stretcher;
	/**
	 * Byte totals since the last flush, like outputBytes.
	 */
	public long inputBytes;
	public long outputBytes;
	public boolean inputEnded;


	@Override
	public void reset() {
		speed = 1.0F;
		pitch = 1.0F;
		AudioFormat3 audioFormat = AudioFormat3.NOT_SET;
		inputFormat = audioFormat;
		outputFormat = audioFormat;
		flushInputFormat = audioFormat;
		flushOutputFormat = audioFormat;
		ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
		outputBuffer = byteBuffer;
		outputBufferShort = byteBuffer.asShortBuffer();
		pendingOutput = byteBuffer;
		requestedSampleRate = -1;
		needsReconfigure = false;
		stretcher = null;
		inputBytes = 0L;
		outputBytes = 0L;
		inputEnded = false;
	}

	@Override
	public boolean isEnded() {
		if (!inputEnded) {
			return false;
		}
		TimeStretcher stretcher = this.stretcher;
		// The processor has ended once input has ended and either there is no stretcher or it
		// holds no output (frames × channels × 2 bytes equals 0).
		return stretcher == null || stretcher.outputCount * stretcher.channels * 2 == 0;
	}

	@Override
	public void queueEndOfStream() {
		TimeStretcher stretcher = this.stretcher;
		if (stretcher != null) {
			int inputFrames = stretcher.inputPending;
			float stretchSpeed = stretcher.speed;
			float stretchPitch = stretcher.pitch;
			float rate = stretcher.sampleRatio * stretchPitch;
			// The output frames the pending input should yield, rounded. Example: 1000 pending
			// frames, speed 2, pitch 1, sampleRatio 1 and tempCount 0 give (1000 / 2 + 0) / 1 +
			// 0.5, which truncates to 500 frames beyond outputCount.
			int expectedOutput = stretcher.outputCount + (int) ((inputFrames / (stretchSpeed / stretchPitch) + stretcher.tempCount) / rate + 0.5F);
			// The buffer is grown so it can also hold the 2 × overlapLength frames of silence
			// written next.
			stretcher.inputBuffer = stretcher.growBuffer(stretcher.inputBuffer, inputFrames, stretcher.overlapLength * 2 + inputFrames);
			// pad the remaining input with silence so it can be processed completely
			int padding = stretcher.overlapLength * 2;
			for (int idx = 0; idx < padding * stretcher.channels; idx++) {
				stretcher.inputBuffer[stretcher.channels * inputFrames + idx] = 0;
			}
			stretcher.inputPending += padding;
			stretcher.processOutput();
			// Output made from the silent padding beyond the expected count is dropped.
			if (stretcher.outputCount > expectedOutput) {
				stretcher.outputCount = expectedOutput;
			}
			// Pending input and skip state are cleared so nothing is left to process after the
			// end.
			stretcher.inputPending = 0;
			stretcher.skipCount = 0;
			stretcher.tempCount = 0;
		}
		inputEnded = true;
	}

	public float setPitch(float f) {
		int i = Util.SDK_INT;
		// Clamped into 0.1 to 8; for example 10 becomes 8 and 0 becomes 0.1, and the clamped value
		// is returned.
		float max = Math.max(0.1f, Math.min(f, 8.0f));
		// Only an actual change flags a reconfigure.
		if (pitch != max) {
			pitch = max;
			needsReconfigure = true;
		}
		return max;
	}

	public float setSpeed(float f) {
		int i = Util.SDK_INT;
		float max = Math.max(0.1f, Math.min(f, 8.0f));
		if (speed != max) {
			speed = max;
			needsReconfigure = true;
		}
		return max;
	}

	public TimeStretchAudioProcessor() {
		AudioFormat3 audioFormat = AudioFormat3.NOT_SET;
		inputFormat = audioFormat;
		outputFormat = audioFormat;
		flushInputFormat = audioFormat;
		flushOutputFormat = audioFormat;
		ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
		outputBuffer = byteBuffer;
		outputBufferShort = byteBuffer.asShortBuffer();
		pendingOutput = byteBuffer;
		requestedSampleRate = -1;
	}

	@Override
	public void flush() {
		// When the processor is inactive the stretcher is left as it is, but pending output and
		// the counters are still cleared below.
		if (isActive()) {
			AudioFormat3 audioFormat = inputFormat;
			flushInputFormat = audioFormat;
			AudioFormat3 audioFormat2 = outputFormat;
			flushOutputFormat = audioFormat2;
			// Builds a fresh stretcher from the input rate, channel count, speed, pitch and output
			// rate; otherwise the existing one has its pending counts and period-tracking fields
			// zeroed.
			if (needsReconfigure) {
				stretcher = new TimeStretcher(audioFormat.sampleRate, audioFormat.channelCount, speed, pitch, audioFormat2.sampleRate);
			} else {
				TimeStretcher stretcher = this.stretcher;
				if (stretcher != null) {
					stretcher.inputPending = 0;
					stretcher.outputCount = 0;
					stretcher.tempCount = 0;
					stretcher.periodIndex = 0;
					stretcher.periodPos = 0;
					stretcher.skipCount = 0;
					stretcher.prevPeriod = 0;
					stretcher.prevMinDiff = 0;
					stretcher.minDiffAvg = 0;
					stretcher.maxDiffAvg = 0;
				}
			}
		}
		pendingOutput = AudioProcessor.EMPTY_BUFFER;
		inputBytes = 0L;
		outputBytes = 0L;
		inputEnded = false;
	}

	@Override
	public AudioFormat3 configure(AudioFormat3 audioFormat) throws s1_2 {
		int i = audioFormat.encoding;
		// Only encoding 2 is accepted; any other encoding is rejected by throwing s1_2 with the
		// offered format.
		if (i != 2) {
			throw new s1_2(audioFormat);
		}
		int i2 = requestedSampleRate;
		// Example: with no requested rate, a 44100 Hz input yields a 44100 Hz output with the same
		// channel count.
		if (i2 == -1) {
			i2 = audioFormat.sampleRate;
		}
		inputFormat = audioFormat;
		AudioFormat3 audioFormat2 = new AudioFormat3(i2, audioFormat.channelCount, 2);
		outputFormat = audioFormat2;
		// Always flags a reconfigure, so the next active flush builds a stretcher for the new
		// format.
		needsReconfigure = true;
		return audioFormat2;
	}

	@Override
	public boolean isActive() {
		// Active only once configured (output rate not -1) and when speed or pitch differs from 1
		// by at least 0.01 or the two rates differ; for example, speed 1.005 alone leaves it
		// inactive.
		return outputFormat.sampleRate != -1 &&
				(Math.abs(speed - 1.0f) >= 0.01f ||
						Math.abs(pitch - 1.0f) >= 0.01f ||
						outputFormat.sampleRate != inputFormat.sampleRate);
	}

	@Override
	public void queueInput(ByteBuffer byteBuffer) {
		TimeStretcher stretcher = this.stretcher;
		// A stretcher must exist, so flush has to have run while the processor was active.
		Objects.requireNonNull(stretcher);
		if (byteBuffer.hasRemaining()) {
			ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
			int remaining = byteBuffer.remaining();
			inputBytes += remaining;
			// Converts bytes to frames: 4096 bytes of stereo are 2048 shorts, and 2048 shorts over
			// 2 channels are 1024 frames.
			int remaining2 = asShortBuffer.remaining() / stretcher.channels;
			stretcher.inputBuffer = stretcher.growBuffer(stretcher.inputBuffer, stretcher.inputPending, remaining2);
			// Copies channels × frames shorts right after the frames already pending; the × 2 / 2
			// leaves the count unchanged.
			asShortBuffer.get(stretcher.inputBuffer, stretcher.inputPending * stretcher.channels, ((stretcher.channels * remaining2) * 2) / 2);
			stretcher.inputPending += remaining2;
			stretcher.processOutput();
			// The short view was read instead of the buffer itself, so the position is advanced by
			// hand to mark every byte as consumed.
			byteBuffer.position(byteBuffer.position() + remaining);
		}
		// The output available in bytes: frames × channels × 2.
		int i = stretcher.outputCount * stretcher.channels * 2;
		if (i > 0) {
			// The buffer is reallocated only when it is too small; otherwise it is cleared and
			// refilled, which overwrites a buffer handed out earlier by getOutput.
			if (outputBuffer.capacity() < i) {
				ByteBuffer order = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
				outputBuffer = order;
				outputBufferShort = order.asShortBuffer();
			} else {
				outputBuffer.clear();
				outputBufferShort.clear();
			}
			ShortBuffer shortBuffer = outputBufferShort;
			// Copies as many whole frames as fit, then shifts any frames left over to the front of
			// the stretcher's output array.
			int min = Math.min(shortBuffer.remaining() / stretcher.channels, stretcher.outputCount);
			shortBuffer.put(stretcher.outputBuffer, 0, stretcher.channels * min);
			stretcher.outputCount -= min;
			short[] sArr = stretcher.outputBuffer;
			int i2 = stretcher.channels;
			System.arraycopy(sArr, i2 * min, sArr, 0, stretcher.outputCount * i2);
			outputBytes += i;
			outputBuffer.limit(i);
			pendingOutput = outputBuffer;
		}
	}

	@Override
	public ByteBuffer getOutput() {
		ByteBuffer byteBuffer = pendingOutput;
		// Hands the buffer out once; a second call returns EMPTY_BUFFER until queueInput produces
		// more output.
		pendingOutput = AudioProcessor.EMPTY_BUFFER;
		return byteBuffer;
	}
}
