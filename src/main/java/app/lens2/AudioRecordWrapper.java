package app.lens2;

import android.media.AudioRecord;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

// Missing from the first commit: CacheHolder (its shared instance), TaskRunnable (case 16, the read
// loop) and TypedDispatcherRecorder.createRecorder need it. One microphone reader shared by several
// sessions: each read chunk of bufferSize bytes goes to every session's queue, keyed by session id.
// Only the members those callers use; the config and read task they also name are found nowhere.
public final class AudioRecordWrapper {
    // The byte size of each chunk the read loop allocates.
    public final int bufferSize;
    // 1 until createRecorder sets the recorder up, then 2.
    public int state = 1;
    public AudioRecord audioRecord;
    public ExecutorService executor;
    // Set to end the read loop.
    public volatile boolean stopped;
    public final Map<Long, BlockingQueue<ByteArrayChunk>> queues = new ConcurrentHashMap<>();

    public AudioRecordWrapper(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
