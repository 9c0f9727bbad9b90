/*
 * Checks that attaching an AudioProcessor through AudioProcessorFactory, with the microphone read
 * on a single-thread executor, gives the processor one Input and delivers every PCM frame to its
 * subscriber. The processor lambda records its input, copies each frame's remaining bytes and
 * sample count, then recycles the frame. It returns a Closeable that sets a flag and unsubscribes.
 * The processor stays open after the input runs dry, and only closing the attachment closes it.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import location.AudioProcessor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Job 19: the microphone's PCM, attached by the factory, through the frame sink to the processor. */
@RunWith(RobolectricTestRunner.class)
public class AudioFrameSinkTest {

    @After
    public void clearSource() {
        // Clearing the shadow's source after each test keeps one test's microphone input out of
        // the next.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recorderStartsTheProcessorOnceAndFeedsItFramesUntilUnsubscribed() throws Exception {
        ShadowAudioRecord.setSource(TestInputs.microphone());
        ByteArrayOutputStream heard = new ByteArrayOutputStream();
        List<Integer> samples = new ArrayList<>();
        List<AudioProcessor.Input> inputs = new ArrayList<>();
        // A one-element array, so the close lambda can set a flag that the test reads afterwards.
        boolean[] closed = {false};
        AudioProcessor processor = input -> {
            inputs.add(input);
            Closeable frames = input.subscribeTo(frame -> {
                byte[] bytes = new byte[frame.getBuffer().remaining()];
                frame.getBuffer().get(bytes);
                heard.write(bytes, 0, bytes.length);
                samples.add(frame.getSamplesCount());
                // The bytes are copied out before recycle, so the stream keeps them whatever the
                // frame is used for next.
                frame.recycle();
            });
            return () -> {
                closed[0] = true;
                frames.close();
            };
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Closeable attachment = new AudioProcessorFactory(executor, AudioRecordSource.INSTANCE).attach(processor);
        // Shutting down and then awaiting termination lets the read loop finish before the
        // assertions; the test fails if that takes more than 20 seconds.
        executor.shutdown();
        assertTrue(executor.awaitTermination(20, TimeUnit.SECONDS));

        assertEquals(1, inputs.size());
        assertEquals(44100, inputs.get(0).getSampleRate());
        assertEquals(1, inputs.get(0).getChannels());
        assertEquals(300, heard.size());
        assertEquals(3, heard.toByteArray()[299]);
        // Three frames of 50 mono samples each, at two bytes a sample, make the 300 bytes checked
        // above.
        assertEquals(List.of(50, 50, 50), samples);

        assertFalse(closed[0]);
        attachment.close();
        assertTrue(closed[0]);
    }
}
