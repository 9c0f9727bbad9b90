/*
 * Runs the recorder from AudioRecordSource directly, collecting each chunk its sink gets along
 * with the reported format. It then checks that close may be called twice and that run throws once
 * the recorder is closed.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.belrorix.camerakit.internal.AudioEncoding;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Job 19: the microphone (Robolectric's AudioRecord) read into a sink until the input runs dry. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recorderFeedsTheSinkUntilNoMoreDataAndRefusesToRunOnceClosed() {
        ShadowAudioRecord.setSource(TestInputs.microphone());
        // The unchecked cast rests on this source's recorder producing byte arrays.
        AudioRecorder<byte[]> recorder = (AudioRecorder<byte[]>) AudioRecordSource.INSTANCE.getValue2();
        ByteArrayOutputStream heard = new ByteArrayOutputStream();
        AudioFormat<?>[] formats = new AudioFormat<?>[1];
        // The sink must be set before run. Run returns once no more data comes, so the test does
        // not block here.
        recorder.sink = (data, size, format) -> {
            heard.write(data, 0, size);
            formats[0] = format;
        };
        recorder.run();

        assertEquals(300, heard.size());
        assertEquals(3, heard.toByteArray()[299]);
        assertEquals(AudioEncoding.PCM_16, formats[0].encoding);
        assertEquals(44100, formats[0].sampleRate);
        assertEquals(1, formats[0].channels);

        recorder.close();
        // A second close is accepted without throwing.
        recorder.close();
        IllegalStateException closed = assertThrows(IllegalStateException.class, recorder::run);
        assertEquals("Closed already", closed.getMessage());
    }
}
