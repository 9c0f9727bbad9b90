/*
 * Audio processor that rebuilds each frame of 16-bit samples from a channel map. channelMap is set
 * from outside. onConfigure checks it against the incoming format and reports the output format.
 * onFlush copies channelMap into activeChannelMap, which queueInput then uses. onConfigure and
 * onFlush must therefore run before queueInput, and onReset clears both maps.
 */
package app.lens2;

import com.belrorix.camerakit.internal.s1_2;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMapProcessor extends BaseAudioProcessor {

    /**
     * Entry k names the input channel whose sample becomes output channel k. The map may repeat or
     * drop channels, and its length sets the output channel count.
     */
    public int[] channelMap;
    public int[] activeChannelMap;

    @Override
    public void onFlush() {
        // A new map takes effect only here, so a map changed mid-stream is not applied to audio
        // already being processed.
        this.activeChannelMap = this.channelMap;
    }

    @Override
    public void onReset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }

    @Override
    public AudioFormat3 onConfigure(AudioFormat3 audioFormat) throws s1_2 {
        int[] map = this.channelMap;
        if (map == null) {
            // With no map there is nothing to remap and the format is reported as NOT_SET.
            return AudioFormat3.NOT_SET;
        } else if (audioFormat.encoding != 2) {
            throw new s1_2(audioFormat);
        } else {
            // A different channel count alone already changes the layout. Map {0} on stereo input
            // starts with changed set to true.
            boolean changed = audioFormat.channelCount != map.length;
            int index = 0;

            do {
                if (index >= map.length) {
                    // Example: stereo input with map {1,0} sets changed at index 0 and yields a
                    // two-channel format of encoding 2. Map {0,1} changes nothing and yields
                    // NOT_SET.
                    return changed ? new AudioFormat3(audioFormat.sampleRate, map.length, 2) : AudioFormat3.NOT_SET;
                }

                int channel = map[index];
                // A map entry naming a channel the input does not have, such as 2 for stereo,
                // fails the configuration.
                if (channel >= audioFormat.channelCount) {
                    throw new s1_2(audioFormat);
                }
                // any channel taken from another position changes the output layout
                changed |= channel != index;
                index = index + 1;
            } while (true);
        }
    }

    @Override
    public void queueInput(ByteBuffer byteBuffer) {
        int[] map = this.activeChannelMap;
        // Throws if onFlush has not run since the map was set, or after onReset.
        Objects.requireNonNull(map);
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Any trailing bytes short of a whole frame are not counted.
        int frameCount = (limit - position) / pendingInputFormat.bytesPerFrame;
        ByteBuffer output = this.replaceOutputBuffer(pendingOutputFormat.bytesPerFrame * frameCount);

        for (int offset = position; offset < limit; offset += this.pendingInputFormat.bytesPerFrame) {
            int count = map.length;

            for (int k = 0; k < count; ++k) {
                int channel = map[k];
                // Absolute reads do not move the input position. Example: with stereo input and
                // map {1,0}, the frame at offset 0 writes the short at byte 2 and then the one at
                // byte 0.
                output.putShort(byteBuffer.getShort(offset + 2 * channel));
            }
        }

        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

}
