package app.lens2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import location.AudioProcessor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Job 19: the microphone's PCM through the frame sink to the audio processor that subscribes. */
@RunWith(RobolectricTestRunner.class)
public class AudioFrameSinkTest {

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recorderStartsTheProcessorOnceAndFeedsItFramesUntilUnsubscribed() throws Exception {
        ShadowAudioRecord.setSource(TestInputs.microphone());
        ByteArrayOutputStream heard = new ByteArrayOutputStream();
        List<Integer> samples = new ArrayList<>();
        List<AudioProcessor.Input> inputs = new ArrayList<>();
        AudioProcessor processor = input -> {
            inputs.add(input);
            return input.subscribeTo(frame -> {
                byte[] bytes = new byte[frame.getBuffer().remaining()];
                frame.getBuffer().get(bytes);
                heard.write(bytes, 0, bytes.length);
                samples.add(frame.getSamplesCount());
                frame.recycle();
            });
        };
        AudioRecorder<byte[]> recorder = (AudioRecorder<byte[]>) AudioRecordSource.INSTANCE.getValue2();
        LazyValue2<Closeable> session = new LazyValue2<>();
        AudioFrameSink sink = new AudioFrameSink(session, processor);
        recorder.sink = sink;
        recorder.run();

        assertEquals(1, inputs.size());
        assertEquals(44100, inputs.get(0).getSampleRate());
        assertEquals(1, inputs.get(0).getChannels());
        assertEquals(300, heard.size());
        assertEquals(3, heard.toByteArray()[299]);
        assertEquals(List.of(50, 50, 50), samples);

        session.value.close();
        sink.accept(new byte[] {9, 9}, 2, null);
        assertEquals(300, heard.size());
        recorder.close();
    }
}
