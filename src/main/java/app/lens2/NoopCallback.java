/*
 * RecorderCallback that does nothing on every call except setAudioConfig, which appends the marker
 * string "noop" to the given ParamList; NOOP is a shared, stateless instance.
 */
package app.lens2;

import java.io.InputStream;

public class NoopCallback implements RecorderCallback {
    public static final NoopCallback NOOP = new NoopCallback();

    @Override
    public void setAudioConfig(ParamList paramList) {
        // paramList and its items list must be non-null and must allow add, otherwise this throws;
        // each call appends another entry, so repeated calls leave duplicates.
        paramList.items.add("noop");
    }

    @Override
    public void close() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSource(io.grpc.Status source) {
    }

    @Override
    public void write(InputStream stream) {
    }

    @Override
    public void setMuted(boolean z) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void writeMessage(EncodingWrapper encodingWrapper) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void setVideoConfig(HeaderEncoder headerEncoder) {
    }

    @Override
    public void setRotation(int i) {
    }

    @Override
    public void setCallback(io.grpc.Deadline recorderListener) {
    }

    @Override
    public void setFilter(ProcessorCallbacks processorCallbacks) {
    }

    @Override
    public void writeByte(int i) {
    }

    @Override
    public void setName(String str) {
    }

    @Override
    public void setFrameRate(int i) {
    }
}
