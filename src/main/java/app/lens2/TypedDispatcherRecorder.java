package app.lens2;

import android.media.AudioRecord;

import audio.AudioReadTask;

import java.util.concurrent.Executors;

// Moved out of TypedDispatcher.java (stays on build/excluded.txt): its createRecorder, which needs
// RecorderSession, AudioRecordWrapper and audio.AudioReadTask, classes found nowhere. Nothing calls it;
// it goes back into TypedDispatcher when those exist.
public class TypedDispatcherRecorder {
    // Sets up the recorder only while the wrapper is still in its initial state.
    public RecorderSession createRecorder(AudioRecordWrapper audioRecordWrapper, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        // The id is taken before the lock, so a counter value is used up even when the wrapper is
        // past its initial state and nothing is set up.
        RecorderSession session = new RecorderSession(audioRecordWrapper, RecorderSession.idCounter.incrementAndGet());
        synchronized (audioRecordWrapper) {
            // Only state 1 leads to setup. In any other state a session is returned with no new
            // recorder. Setting state to 2 last makes a repeat call on the same wrapper skip
            // setup.
            if (audioRecordWrapper.state == 1) {
                // An executor left from earlier makes the state check fail; it is never replaced
                // here.
                com.belrorix.camerakit.internal.v_2.H(audioRecordWrapper.executor == null);
                audioRecordWrapper.executor = Executors.newSingleThreadExecutor();
                audioRecordWrapper.audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
                // The read task is built from the wrapper only after the recorder has been
                // assigned to it.
                audioRecordWrapper.readTask = new AudioReadTask(audioRecordWrapper);
                audioRecordWrapper.state = 2;
            }
        }
        return session;
    }
}
