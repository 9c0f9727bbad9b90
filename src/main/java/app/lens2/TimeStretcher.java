/*
 * Changes the tempo of interleaved 16-bit PCM and then resamples the result. processOutput takes
 * inputPending frames from inputBuffer and finds a pitch period with findPitchPeriod, using a
 * downsampled copy in pitchBuffer. It then drops or repeats cross-faded periods into outputBuffer
 * with overlapAdd. Frames produced by that call are moved to tempBuffer and resampled by linear
 * interpolation back into outputBuffer. All counts are in frames; arrays are indexed as frame *
 * channels + channel, and growBuffer enlarges them as needed.
 */
package app.lens2;

import java.util.Arrays;

public final class TimeStretcher {

  public final int sampleRate;
  public final int channels;
  public final float pitch;
  public final float speed;
  public final int minPeriod;
  public final int maxPeriod;
  public final int overlapLength;
  public final float sampleRatio;
  /**
   * prevPeriod and prevMinDiff hold the previous block's estimate, which is kept when the new one
   * looks unreliable.
   */
  public int prevPeriod;
  public int prevMinDiff;
  /**
   * Set by findPitchPeriod to the smallest and largest summed difference divided by its lag.
   */
  public int minDiffAvg;
  public int maxDiffAvg;
  public final short[] pitchBuffer;
  public int outputCount;
  /**
   * Frames at the start of inputBuffer waiting for processOutput; leftovers are moved to index 0
   * after each call.
   */
  public int inputPending;
  public int tempCount;
  /**
   * Frames still to be copied unchanged before the next period search, carried over between calls.
   */
  public int skipCount;
  /**
   * periodPos and periodIndex are resampler positions that persist across calls until a full rate
   * cycle resets them.
   */
  public int periodPos;
  public int periodIndex;
  public short[] inputBuffer;
  public short[] outputBuffer;
  public short[] tempBuffer;

  /**
   * For example, at sampleRate 44100 this gives minPeriod 110, maxPeriod 678, overlapLength 1356,
   * and each buffer holds 1356 * channels shorts.
   */
  public TimeStretcher(int sampleRate, int channels, float speed, float pitch, int sampleRate2) {
    super();
    this.sampleRate = sampleRate;
    this.channels = channels;
    this.pitch = pitch;
    this.speed = speed;
    sampleRatio = ((float) sampleRate) / ((float) sampleRate2);
    minPeriod = sampleRate / 400;
    maxPeriod = sampleRate / 65;
    overlapLength = this.maxPeriod * 2;
    pitchBuffer = new short[overlapLength];
    int bufferSize = overlapLength;
    bufferSize *= channels;
    inputBuffer = new short[bufferSize];
    outputBuffer = new short[bufferSize];
    tempBuffer = new short[bufferSize];
  }

  // Cross-fades from rampDown to rampUp over frameCount frames into out.
  public static void overlapAdd(int frameCount, int channelCount,
      short[] out,
      int outPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {

    int c = 0;
    while (c < channelCount) {
      int outIndex = (outPos * channelCount) + c;
      int downIndex = (rampDownPos * channelCount) + c;
      int upIndex = (rampUpPos * channelCount) + c;

      // With frameCount 4, the rampDown weights are 4, 3, 2, 1 and the rampUp weights are 0, 1, 2,
      // 3, each divided by 4.
      for (int i = 0; i < frameCount; i++) {
        int left = (frameCount - i) * rampDown[downIndex];
        out[outIndex] = (short) ((rampUp[upIndex] * i + left) / frameCount);

        upIndex = upIndex + channelCount;
        downIndex = downIndex + channelCount;
        outIndex = outIndex + channelCount;
      }
      c++;
    }
  }

  // Finds the lag in [minLag, maxLag] with the smallest average difference and
  // records the smallest and largest average differences seen.
  public final int findPitchPeriod(short[] samples, int offset, int minLag, int maxLag) {
    int bestPeriod = 0;
    int maxDiff = 1;
    int referenceDiff = 0;
    int period = 255;

    // Only the start is scaled by channels; i and lag step one short at a time, so callers pass
    // mono data or pitchBuffer.
    int len = offset * channels;
    for (int lag = minLag; lag <= maxLag; lag++) {
      int cur = 0;
      for (int i = 0; i < lag; i++) {
        cur += Math.abs((int) samples[len + i]
            - (int) samples[len + i + lag]);
      }
      // Compares cur/lag against maxDiff/bestPeriod by cross-multiplying, which avoids division.
      // Because bestPeriod starts at 0, the first lag is always taken.
      if (cur * bestPeriod < maxDiff * lag) {
        maxDiff = cur;
        bestPeriod = lag;
      }
      if (cur * period > referenceDiff * lag) {
        referenceDiff = cur;
        period = lag;
      }
    }

    minDiffAvg = maxDiff / bestPeriod;
    maxDiffAvg = referenceDiff / period;

    return bestPeriod;
  }

  // Stretches the pending input into the output buffer, then resamples the newly
  // produced output by the rate factor.
  public final void processOutput() {
    // outputCount on entry; only frames written after this point are resampled below.
    int i_start_size = outputCount;
    // pitchChange is the tempo factor and totalScale the resampling factor. For example, speed 1.5
    // with pitch 1 gives pitchChange 1.5.
    float pitchChange = speed / pitch;
    float totalScale = sampleRatio * pitch;


    double dbl = (double) pitchChange;
    // Within 0.00001 of 1, no stretching is done and all pending input is copied straight to
    // output.
    if (dbl > 1.00001D || dbl < 0.99999D) {
      // A search reads up to 2 * maxPeriod frames past its start, so at least overlapLength frames
      // must be pending.
      if (this.inputPending >= this.overlapLength) {
        int unprocessedSamples = 0;

        do {
          if (this.skipCount > 0) {
            int min = Math.min(this.overlapLength, this.skipCount);
            this.appendInput(this.inputBuffer, unprocessedSamples, min);
            this.skipCount -= min;
            unprocessedSamples += min;
          } else {
            short[] samples = this.inputBuffer;
            int factor;
            // For example, 44100 gives factor 11 and 8000 gives 2; at 4000 or below the factor is
            // 1.
            if (this.sampleRate > 4000) {
              factor = this.sampleRate / 4000;
            } else {
              factor = 1;
            }

            int period;
            if (this.channels == 1 && factor == 1) {
              period = this.findPitchPeriod(samples, unprocessedSamples, this.minPeriod, this.maxPeriod);
            } else {
              this.downsample(samples, unprocessedSamples, factor);
              period = this.findPitchPeriod(this.pitchBuffer, 0, this.minPeriod / factor, this.maxPeriod / factor);
              if (factor != 1) {
                // Refine the coarse estimate around the full-rate period.
                int expected = period * factor;
                // For example, a coarse period of 10 with factor 11 gives expected 110 and margin
                // 44, so lags 66 to 154 are searched before clamping to minPeriod and maxPeriod.
                int margin = factor * 4;
                int lowLag = expected - margin;
                int highLag = expected + margin;
                if (lowLag < this.minPeriod) {
                  lowLag = this.minPeriod;
                }
                if (highLag > this.maxPeriod) {
                  highLag = this.maxPeriod;
                }
                if (this.channels == 1) {
                  period = this.findPitchPeriod(samples, unprocessedSamples, lowLag, highLag);
                } else {
                  // A num of 1 averages the channels of each frame, giving a full-rate mono copy
                  // in pitchBuffer.
                  this.downsample(samples, unprocessedSamples, 1);
                  period = this.findPitchPeriod(this.pitchBuffer, 0, lowLag, highLag);
                }
              }
            }

            int minDiff = this.minDiffAvg;
            int maxDiff = this.maxDiffAvg;
            int usedPeriod;
            // Keeps the old period when the spread is small (maxDiff no more than 3 * minDiff) and
            // minDiff has grown by more than 1.5 times since the last block.
            if (minDiff != 0 && this.prevPeriod != 0 && maxDiff <= minDiff * 3 && minDiff * 2 > this.prevMinDiff * 3) {
              usedPeriod = this.prevPeriod;
            } else {
              usedPeriod = period;
            }
            this.prevMinDiff = minDiff;
            // The new estimate is stored even when the previous period was used for this block.
            this.prevPeriod = period;

            // Speeding up merges two periods into one. For example, period 100 with pitchChange 3
            // consumes 150 frames and writes 50. With pitchChange 1.5 it consumes 200 frames,
            // writes 100, then skips 100 more: 300 in, 200 out.
            if (dbl > 1.0D) {
              int newSamples;
              if (pitchChange >= 2.0F) {
                newSamples = (int) (usedPeriod / (pitchChange - 1.0F));
              } else {
                this.skipCount = (int) ((2.0F - pitchChange) * usedPeriod / (pitchChange - 1.0F));
                newSamples = usedPeriod;
              }
              this.outputBuffer = this.growBuffer(this.outputBuffer, this.outputCount, newSamples);
              // The ramp-down starts at the current frame and the ramp-up one period later, so the
              // blend joins the two periods smoothly.
              overlapAdd(newSamples, this.channels, this.outputBuffer, this.outputCount,
                  samples, unprocessedSamples, samples, unprocessedSamples + usedPeriod);
              this.outputCount += newSamples;
              unprocessedSamples = usedPeriod + newSamples + unprocessedSamples;
            } else {
              // Slowing down copies one period and then adds a blended copy. For example, with
              // pitchChange 0.5 and period 100 it consumes 100 frames, writes 200 and sets
              // skipCount to 0.
              int newSamples;
              if (pitchChange < 0.5F) {
                newSamples = (int) (usedPeriod * pitchChange / (1.0F - pitchChange));
              } else {
                this.skipCount = (int) ((2.0F * pitchChange - 1.0F) * usedPeriod / (1.0F - pitchChange));
                newSamples = usedPeriod;
              }
              int total = usedPeriod + newSamples;
              this.outputBuffer = this.growBuffer(this.outputBuffer, this.outputCount, total);
              System.arraycopy(samples, unprocessedSamples * this.channels, this.outputBuffer,
                  this.outputCount * this.channels, this.channels * usedPeriod);
              // The ramp-down here comes from the later period and the ramp-up from the earlier
              // one, the reverse of the speed-up case.
              overlapAdd(newSamples, this.channels, this.outputBuffer, this.outputCount + usedPeriod,
                  samples, unprocessedSamples + usedPeriod, samples, unprocessedSamples);
              this.outputCount += total;
              unprocessedSamples += newSamples;
            }
          }
        } while (this.overlapLength + unprocessedSamples <= this.inputPending);
        int remainingInputToCopy = this.inputPending - unprocessedSamples;

        // Moves the unconsumed frames to the start so the next call continues where this one
        // stopped.
        System.arraycopy(this.inputBuffer, unprocessedSamples * this.channels, this.inputBuffer, 0, remainingInputToCopy * this.channels);

        this.inputPending = remainingInputToCopy;
      }
    } else {
      this.appendInput(this.inputBuffer, 0, this.inputPending);
      this.inputPending = 0;
    }

    // Skipped when no resampling is needed or this call produced no new frames.
    if ((double) totalScale != 1.0D && this.outputCount != i_start_size) {
      // For example, sampleRate 44100 with totalScale 2 gives newRate 22050.
      int newRate = (int) (this.sampleRate / totalScale);
      int newRate_size = newRate;
      int oldRate = this.sampleRate;

      int oldRate_size;
      int lp;
      // Halves both rates until each is at most 16384, keeping their ratio so the position
      // products stay small. For example, 44100 and 22050 become 11025 and 5512.
      for (oldRate_size = oldRate; newRate_size > 16384 || oldRate_size > 16384; newRate_size /= 2) {
        oldRate_size /= 2;
      }

      int originalOutputSize = this.outputCount - i_start_size;

      // The new frames move to tempBuffer and outputCount is rewound, so the resampled frames
      // replace them in outputBuffer.
      this.tempBuffer = this.growBuffer(this.tempBuffer, this.tempCount, originalOutputSize);
      System.arraycopy(this.outputBuffer, i_start_size * this.channels, this.tempBuffer, this.tempCount * this.channels, originalOutputSize * this.channels);


      this.outputCount = i_start_size;
      this.tempCount += originalOutputSize;

      for (lp = 0; lp < this.tempCount - 1; lp++) {
        // Emits output frames while the output position, periodPos * oldRate, is still before the
        // next input frame's position, (periodIndex + 1) * newRate.
        while ((this.periodIndex + 1) * newRate_size > this.periodPos * oldRate_size) {
          this.outputBuffer = this.growBuffer(this.outputBuffer, this.outputCount, 1);
          for (int lp2 = 0; lp2 < this.channels; lp2++) {
            short low = this.tempBuffer[lp * this.channels + lp2];
            short high = this.tempBuffer[(lp + 1) * this.channels + lp2];
            int sampleNum = this.periodPos * oldRate_size;
            // lowWeight is the distance from the output position to the next input frame;
            // highWeight is the full spacing newRate_size. So val is low * lowWeight / spacing
            // plus high * (spacing - lowWeight) / spacing.
            int lowWeight = (this.periodIndex + 1) * newRate_size - sampleNum;
            int highWeight = (this.periodIndex + 1) * newRate_size - this.periodIndex * newRate_size;
            short val = (short) ((low * lowWeight + high * (highWeight - lowWeight)) / highWeight);
            this.outputBuffer[this.outputCount * this.channels + lp2] = val;
          }
          this.periodPos++;
          this.outputCount++;
        }
        this.periodIndex++;
        // After oldRate_size input steps, newRate_size outputs should have been emitted; that
        // equality is passed to v_2.H, then both counters restart.
        if (this.periodIndex == oldRate_size) {
          this.periodIndex = 0;
          com.belrorix.camerakit.internal.v_2.H(this.periodPos == newRate_size);
          this.periodPos = 0;
        }
      }
      // Drops the consumed temp frames and keeps the last one as the left neighbour for the next
      // call.
      if (lp != 0) {
        System.arraycopy(this.tempBuffer, lp * this.channels, this.tempBuffer, 0, (this.tempCount - lp) * this.channels);
        this.tempCount -= lp;
      }
    }
  }

  /**
   * Copies input_size frames, starting at frame input_start of samples, to the end of
   * outputBuffer.
   */
  public final void appendInput(short[] samples, int input_start, int input_size) {
    outputBuffer = growBuffer(outputBuffer, outputCount, input_size);
    System.arraycopy(samples, input_start * channels, outputBuffer, outputCount * channels, input_size * channels);
    outputCount += input_size;
  }

  /**
   * Each pitchBuffer entry is the average of num frames across all channels, giving overlapLength
   * / num entries. With num 11 in stereo, each entry averages 22 shorts.
   */
  public final void downsample(short[] inBuf, int start, int num) {
    int inIndex = start * channels;
    int j = overlapLength / num;
    int k = num * channels;
    short[] outBuf = pitchBuffer;

    for (int outIndex = 0; outIndex < j; outIndex++) {
      int value = 0;
      for (int i = 0; i < k; i++) {
        int o = channels * num;
        value += (int) inBuf[i + outIndex * o + inIndex];
      }
      int tmp = k;
      outBuf[outIndex] = (short) (value / tmp);
    }
  }

  /**
   * Sizes are in frames. When the buffer is too small, its capacity becomes 1.5 times the old
   * capacity plus the request; for example, 1356 frames with a 100-frame request grows to 2134.
   * Arrays.copyOf keeps the existing samples.
   */
  public final short[] growBuffer(short[] buf, int curSize, int newBufSize) {
    int buf_size = buf.length / channels;
    int newSize = curSize + newBufSize;

    if (newSize <= buf_size) {
      return buf;
    } else {
      int newBufSize2 = buf_size * 3 / 2 + newBufSize;
      return Arrays.copyOf(buf, newBufSize2 * channels);
    }
  }
}
