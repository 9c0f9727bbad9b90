/*
 * One class, chosen by its kind field, fills several roles through shared untyped fields. As kind
 * 0 it is a process-wide Messenger IPC client that queues IpcRequests on a RequestQueue run with a
 * one-thread scheduler. As kind 5 it controls outbound flow for streams: source is an
 * ErrorListener transport, target an Http2Writer, value the initial per-stream window and extra
 * the connection-wide StreamState. Kind 6 only stores what its constructor gets. Each role's
 * methods cast the shared fields to that role's types, so calling them on another kind throws
 * ClassCastException.
 */
package app.tasks;

// Moved out of MessengerIpcClient.java (stays on build/excluded.txt): its kinds 0 (the IPC client:
// RequestQueue, Deferred, NamedThreadFactory found nowhere),
// 5 (the HTTP/2 outbound flow controller: StreamState, ClientStream excluded, WriteCounter found
// nowhere) and 6 (Element found nowhere), with their constructors, so nothing in the build makes
// those kinds. MessengerIpcClient keeps kinds 1, 3 and 4, and kind 2 (the URL) came back for HttpUrl. Each comes back with its constructor.

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.z_2;

import app.async.Deferred;
import app.camera.Element;
import app.common.WriteCounter;
import app.threads.NamedThreadFactory;
import app.lens2.StreamState;
import app.lens2.ClientStream;

import dispatch.SharedUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.lens2.Descriptor;
import app.lens2.Buffer;
import app.lens2.ErrorListener;
import app.lens2.Http2Writer;

public class MessengerIpcClientMoved {
  // The moved members keep their lines, so they sit in a nested class of the old name.
  public static class MessengerIpcClient {
    /**
     * Built lazily by getInstance and kept for the life of the process.
     */
    public static MessengerIpcClient instance;
    /**
     * Fixed by the constructor used: 6, 0 or 5.
     */
    public final int kind;
    /**
     * Holds a RequestQueue (kind 0), the connection StreamState (kind 5) or the Element array
     * (kind 6).
     */
    public Object extra;
    /**
     * Holds the initial window size given to new stream states (kind 5), 1 (kind 0) or the count
     * (kind 6).
     */
    public int value;
    /**
     * Holds the application Context (kind 0), the ErrorListener transport (kind 5) or the
     * Descriptor (kind 6).
     */
    public Object source;
    /**
     * Holds the scheduled executor (kind 0), the Http2Writer (kind 5) or the byte array (kind 6).
     */
    public Object target;

    public MessengerIpcClient(Descriptor descriptor, byte[] bytes, Element[] elements, int count) {
        int type = 6;
        this.kind = type;
        source = descriptor;
        target = bytes;
        extra = elements;
        value = count;
    }

    /**
     * The switch has no cases, so every kind gets 0.
     */
    public int getTimeCount() {
        switch (kind) {
        }
        return 0;
    }

    /**
     * The application context is kept instead of the passed one, so this static singleton does not
     * hold a shorter-lived context.
     */
    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        int type = 0;
        this.kind = type;
        this.extra = new RequestQueue(this);
        this.value = 1;
        this.target = scheduledExecutorService;
        source = context.getApplicationContext();
    }

    /**
     * The connection-level StreamState starts with the same window as new streams. It has 0 where
     * per-stream states pass the stream's state field.
     */
    public MessengerIpcClient(ErrorListener transport, Http2Writer writer) {
        int type = 5;
        this.kind = type;
        source = transport;
        target = writer;
        int n = 65535;
        value = n;
        extra = new StreamState(this, 0, n);
    }

    /**
     * Synchronizing on the class makes concurrent first calls share one client. The unconfigurable
     * wrapper keeps callers from resizing the one-thread pool.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * A null stream means a connection-level update: the shared window grows, and flushWindows
     * spreads it over the streams. Otherwise only that stream's window grows, and as much of its
     * pending data as the window allows is written. The writer is flushed only when bytes were
     * counted.
     */
    public int windowUpdate(ClientStream clientStream, int i) {
        int result;
        if (clientStream == null) {
            result = ((StreamState) extra).incrementWindow(i);
            flushWindows();
        } else {
            StreamState stream = getStreamState(clientStream);
            result = stream.incrementWindow(i);
            WriteCounter bufferToSend = new WriteCounter(5);
            stream.writeBytes(stream.writableWindow(), bufferToSend);
            if (bufferToSend.count > 0) {
                flush();
            }
        }
        return result;
    }

    /**
     * Attaches state lazily, sized with the current initial window, and keeps it in
     * pendingMessage. Later calls return the same object, so each stream has at most one state.
     */
    public StreamState getStreamState(ClientStream e) {
        StreamState streamState = (StreamState) e.pendingMessage;
        if (streamState == null) {
            int window = value;
            int i = (e).state;
            streamState = new StreamState(this, i, window);
            streamState.stream = e;
            ((e)).pendingMessage = streamState;
        }
        return streamState;
    }

    public void onData(boolean endOfStream, int i, Buffer bufferedSource, boolean flushNow) {
        ClientStream stream;
        SharedUtils.requireNonNull(bufferedSource, "source");
        ErrorListener transport = (ErrorListener) source;
        synchronized (transport.lock) {
            // The lookup happens under the transport's lock. An id with no stream (for example,
            // one already gone) makes the data be dropped silently.
            stream = transport.streams.get(i);
        }
        if (stream == null) {
            return;
        }
        StreamState streamState = getStreamState(stream);
        int window = streamState.writableWindow();
        // Data already queued forces new data to queue behind it, even when the window has room,
        // so bytes leave in order.
        boolean bl = streamState.pendingBuffer.size > 0;
        int i2 = (int) bufferedSource.size;
        if (bl || window < i2) {
            // With nothing queued, the part that fits is written now without the end flag, and the
            // rest is queued. Window 100 with 250 bytes writes 100 and queues 150.
            if (!bl && window > 0) {
                streamState.write(bufferedSource, window, false);
            }
            // The size is read again because the write above consumed part of the buffer.
            int remaining = (int) bufferedSource.size;
            streamState.pendingBuffer.write(bufferedSource, remaining);
            // The end flag is kept with the queued bytes so it goes out with the last of them.
            streamState.pendingEndOfStream |= endOfStream;
        } else {
            streamState.write(bufferedSource, i2, endOfStream);
        }
        if (flushNow) {
            flush();
        }
    }

    /**
     * Growing or shrinking the initial window shifts every existing stream state by the same
     * delta. Streams without state get one at the new size. Going from 100 to 150 adds 50 to each
     * window and returns true; going to 80 subtracts 20 and returns false.
     */
    public boolean setInitialWindowSize(int i) {
        switch (kind) {
            default:
                if (i < 0) {
                    throw new IllegalArgumentException(z_2.a("Invalid initial window size: ", i));
                } else {
                    int delta = i - value;
                    value = i;
                    for (ClientStream stream : ((ErrorListener) source).activeStreams()) {
                        StreamState streamState = (StreamState) stream.pendingMessage;
                        if (streamState == null) {
                            int window = value;
                            int state = (stream).state;
                            StreamState created = new StreamState(this, state, window);
                            created.stream = stream;
                            ((stream)).pendingMessage = created;
                        } else {
                            streamState.incrementWindow(delta);
                        }
                    }
                    // True tells the caller that windows grew, so queued data may now be sendable.
                    return delta > 0;
                }
        }
    }

    /**
     * Splits the connection window over the active streams in rounds. In each round a stream gets
     * at most ceil(available / streams left), capped by what it can still send: the smaller of its
     * window and its queued bytes, minus what it already got. With 10 available and streams
     * wanting 2, 8 and 8, the share is 4 and they get 2, 4 and 4. Afterwards every stream writes
     * its allocation and the allocations are reset to 0.
     */
    public void flushWindows() {
        ClientStream[] streams = ((ErrorListener) source).activeStreams();
        int available = ((StreamState) extra).window;
        int length = streams.length;
        while (length > 0 && available > 0) {
            int intValue = (int) Math.ceil(((float) available) / ((float) length));
            int overdraft = 0;
            for (int m = 0; m < length && available > 0; m++) {
                ClientStream stream = streams[m];
                StreamState stream2 = getStreamState(stream);
                // Math.max(0, ...) treats a negative window as nothing to send.
                int min = Math.min(available, Math.min(Math.max(0, Math.min(stream2.window, (int) stream2.pendingBuffer.size)) - stream2.allocatedBytes, intValue));
                if (min > 0) {
                    stream2.allocatedBytes += min;
                    available -= min;
                }
                if (Math.max(0, Math.min(stream2.window, (int) stream2.pendingBuffer.size)) - stream2.allocatedBytes > 0) {
                    // Streams that still want bytes are packed at the front of the same array.
                    // overdraft never passes m, so no unvisited entry is overwritten.
                    streams[overdraft] = stream;
                    overdraft++;
                }
            }
            length = overdraft;
        }
        WriteCounter bufferToSend = new WriteCounter(5);
        for (ClientStream stream : ((ErrorListener) source).activeStreams()) {
            StreamState current = getStreamState(stream);
            current.writeBytes(current.allocatedBytes, bufferToSend);
            current.allocatedBytes = 0;
        }
        if (bufferToSend.count > 0) {
            flush();
        }
    }

    /**
     * Debug level (3) is checked first, so the message is only built when it will be logged.
     */
    public synchronized <T> Deferred<T> send(IpcRequest<T> requestInfo) {
        StringBuilder sb;
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            sb = new StringBuilder();
            sb.append("Queueing ");
            sb.append(requestInfo);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // When the current queue refuses the request, it is replaced by a fresh RequestQueue that
        // takes the request. Later sends go to the new queue.
        if (!((RequestQueue) extra).enqueue(requestInfo)) {
            RequestQueue queue = new RequestQueue(this);
            extra = queue;
            queue.enqueue(requestInfo);
        }
        // The returned value is completed when the request's reply handler calls finish or fail.
        return requestInfo.completion.result;
    }

    public void flush() {
        try {
            ((Http2Writer) target).flush();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the flow-control callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

}
}
