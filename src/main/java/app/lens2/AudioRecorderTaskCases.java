package app.lens2;

// Moved out of AudioRecorderTask.java (stays on build/excluded.txt): kinds 1 and 2 with their constructors.
// Kind 1 calls q8_2.m() (countDownRecordingTask), which the written q8_2 (the SDK's media recorder, missing from
// the first commit) does not hold; kind 2 reads logger, stopped, started, stateListener, activeRecorders, clock,
// startTime, sink, buffer and finished of an AudioRecorder: the tree's AudioRecorder holds none of them and no
// other class is it. Kind 0 (Supplier.get, SessionModule's operational metric publisher) stays there.
// The original imports and class header are kept below as they were.

import dispatch.SharedUtils;

public final class AudioRecorderTask extends TypedBinding implements ValueSupplier4 {

    public AudioRecorderTask(com.belrorix.camerakit.internal.q8_2 recorder) {
        super(0, recorder, com.belrorix.camerakit.internal.q8_2.class, "countDownRecordingTask",
            "countDownRecordingTask()V", 0);
        kind = 1;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            // Runs the recorder's countdown task and returns UnitValue, because the bound method
            // is void.
            case 1:
                ((com.belrorix.camerakit.internal.q8_2) this.receiver).m();
                return UnitValue.INSTANCE;
            // Kind 2 stops the AudioRecorder and returns whether it is not yet finished.
            default:
                AudioRecorder audioRecorder = (AudioRecorder) this.receiver;
                audioRecorder.logger.log(
                        "Stop recording, mAudioRecordStopped = %b, mAudioRecordIsNull = %b",
                        audioRecorder.stopped, audioRecorder.audioRecord == null);
                // These checks throw once the record is released or already stopped, so a second
                // stop fails instead of stopping twice.
                SharedUtils.requireNonNull(audioRecorder.audioRecord, "Cannot stop. Already released.");
                SharedUtils.checkState(!audioRecorder.stopped, "Cannot stop. Already stopped.");
                // Only a started recorder is stopped and removed from the shared active count. One
                // that never started still sends the end frame below.
                if (audioRecorder.started) {
                    audioRecorder.audioRecord.stop();
                    audioRecorder.stopped = true;
                    audioRecorder.stateListener.setState(com.belrorix.camerakit.internal.a6_2.STOPPED);
                    int activeRecorders = AudioRecorder.activeRecorders.decrementAndGet();
                    if (activeRecorders != 0) {
                        audioRecorder.logger.log(
                                "stop(): The active audio recorder count is %d",
                                activeRecorders);
                    }
                }
                // The elapsed time since startTime is used for both timestamps of the final frame,
                // which carries the whole buffer.
                long computeTimeUs = audioRecorder.clock.computeTimeUs(audioRecorder.startTime);
                if (audioRecorder.sink.h()) {
                    com.belrorix.camerakit.internal.m0_2 audioReceiver = audioRecorder.sink;
                    byte[] buffer = audioRecorder.buffer;
                    audioReceiver.g(buffer, 0, buffer.length, computeTimeUs, computeTimeUs, 4);
                    audioRecorder.logger.log("Send EOS frame with, presentationTimeUs=%d", computeTimeUs);
                } else {
                    audioRecorder.logger.log("Cannot send EOF due to AudioReceiver cannot receive frame");
                }
                return !audioRecorder.finished;
        }
    }

    public AudioRecorderTask(AudioRecorder audioRecorder) {
        super(0, audioRecorder, AudioRecorder.class, "stop", "stop()Z", 0);
        kind = 2;
    }
}
