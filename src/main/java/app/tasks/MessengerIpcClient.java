/*
 * Packs several unrelated roles into one object, chosen by kind in each constructor: a URL of
 * scheme, host, port and path segments (2), a number with a string, read-only list and bytes (1),
 * a subtitle timeline (3), and per-index configurations with track selections (4). The shared
 * fields source, target, extra and value mean different things per kind, and each method casts
 * them to the shapes its kind's constructor stored. For the timeline, the constructor stores
 * start/end pairs and a sorted copy of all times. The TimedSequence methods search the sorted
 * copy, and eventsFrom scans the pairs.
 */
package app.tasks;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.appcompat.widget.z_2;


import com.belrorix.camerakit.internal.h1_2;
import com.belrorix.camerakit.internal.v_2;

import dispatch.SharedUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.lens2.Descriptor;
import app.lens2.TimedSequence;
import com.google.android.exoplayer2.util.Util;
import app.lens2.Buffer;
import app.lens2.ErrorListener;
import app.lens2.TextLayoutData;
import app.lens2.HttpUrl;
import app.lens2.Cue;
import app.lens2.IntWrapper;
import app.lens2.Http2Writer;
import app.lens2.CueBuilder;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public class MessengerIpcClient
        implements TimedSequence
{
    public static MessengerIpcClient instance;
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * For kind 3, extra is the sorted times, source the cues, target the start/end pairs and value
     * the cue count. For kind 2, source is the scheme, target the host, value the port (-1 for the
     * default) and extra the path segments.
     */
    public Object extra;
    public int value;
    public Object source;
    public Object target;

    /**
     * A kind-2 URL with no explicit port and one empty path segment, which toString renders as a
     * trailing slash.
     */
    public MessengerIpcClient() {
        this.kind = 2;
        value = -1;
        ArrayList list = new ArrayList<>();
        extra = list;
        list.add("");
    }

    @Override
    public int getTimeCount() {
        switch (kind) {
            case 2:
                int port = value;
                if (port == -1) {
                    return HttpUrl.defaultPort((String) source);
                }
                return port;
            default:
                // Kind 3 stores two times per cue, so two cues give 4.
                return ((long[]) extra).length;
        }
    }

    public MessengerIpcClient(int i, String str, List list, byte[] bytes) {
        int type = 1;
        this.kind = type;
        value = i;
        source = str;
        // Null becomes an empty list; otherwise the caller's list is wrapped read-only, not
        // copied.
        list = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        target = list;
        extra = bytes;
    }

    public MessengerIpcClient(List list) {
        int type = 3;
        this.kind = type;
        source = list;
        this.value = list.size();
        // Cue i's start and end sit at 2i and 2i+1. For example, cues (0,1000) and (500,2000) give
        // [0,1000,500,2000] and the sorted copy [0,500,1000,2000].
        target = new long[value * 2];
        int i = 0;
        while (i < value) {
            TextLayoutData cue = (TextLayoutData) list.get(i);
            ((long[]) target)[i * 2] = cue.startTime;
            ((long[]) target)[(i * 2) + 1] = cue.endTime;
            i = i + 1;
        }
        long[] copy = Arrays.copyOf((long[]) target, ((long[]) target).length);
        extra = copy;
        // Only the copy is sorted, so target's pairs stay aligned with the cue list for
        // eventsFrom.
        Arrays.sort(copy);
    }

    public MessengerIpcClient(IntWrapper[] configurations, TrackSelection[] selections, Object info) {
        int type = 4;
        this.kind = type;
        source = configurations;
        target = new h1_2(selections);
        extra = info;
        value = configurations.length;
    }

    public boolean setInitialWindowSize(int i) {
        switch (kind) {
            case 4:
                return ((IntWrapper[]) source)[i] != null;
        }
        // The other kinds' case (the HTTP/2 window) is in MessengerIpcClientMoved.
        throw new UnsupportedOperationException("setInitialWindowSize on kind " + kind);
    }

    public boolean equalsAt(MessengerIpcClient other, int i) {
        boolean bl = false;
        if (other == null) {
            return false;
        }
        // Util.areEqual treats two nulls as equal; both entries at i must match.
        if (Util.areEqual(((IntWrapper[]) source)[i], ((IntWrapper[]) other.source)[i]) && Util.areEqual(((h1_2) target).b[i], ((h1_2) other.target).b[i])) {
            bl = true;
        }
        return bl;

    }

    @Override
    public int getNextTimeIndex(long time) {
        // With inclusive false, this finds the first time strictly after time. In
        // [0,500,1000,2000], 500 gives index 2, and 2000 gives the array length, reported as -1.
        int index = Util.binarySearchCeil((long[]) extra, time, false, false);
        return index >= ((long[]) extra).length ? -1 : index;
    }

    @Override
    public long getTime(int i) {
        v_2.v(i >= 0);
        v_2.v(i < ((long[]) extra).length);
        return ((long[]) extra)[i];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append((String) source);
                sb.append("://");
                // A host containing ':' is an IPv6 literal and is bracketed, so ::1 becomes [::1].
                if (((String) target).indexOf(':') != -1) {
                    sb.append('[');
                    sb.append((String) target);
                    sb.append(']');
                } else {
                    sb.append((String) target);
                }
                int port = value;
                if (port == -1) {
                    port = HttpUrl.defaultPort((String) source);
                }

                // The port is written only when it differs from the scheme's default.
                if (port != HttpUrl.defaultPort((String) source)) {
                    sb.append(':');
                    sb.append(port);
                }
                List pathSegments = (List) extra;
                int size = pathSegments.size();
                int index = 0;

                while (true) {
                    if (index >= size) {
                        break;
                    }
                    sb.append('/');
                    sb.append((String) pathSegments.get(index));
                    index = index + 1;
                }

                return sb.toString();
        }

    }

    // TimedSequence's names for getTimeCount, getNextTimeIndex and getTime.
    @Override
    public int getCount() {
        return getTimeCount();
    }

    @Override
    public int indexOfTime(long timeMs) {
        return getNextTimeIndex(timeMs);
    }

    @Override
    public long timeAt(int index) {
        return getTime(index);
    }

    @Override
    public List<Cue> eventsFrom(long time) {
        ArrayList arrayList = new ArrayList();
        Cue cue = null;
        SpannableStringBuilder spannableStringBuilder = null;
        for (int i = 0; i < value; i++) {
            // Every cue is scanned because cues may overlap; a cue is active on [start, end), so
            // at its end time it is excluded.
            if (((long[]) target)[i * 2] <= time && time < ((long[]) target)[(i * 2) + 1]) {
                Cue entry = (TextLayoutData) ((List) source).get(i);
                // -3.4028235E38F is -Float.MAX_VALUE; cues with this line and position 0.5 are
                // merged into one.
                boolean defaultLayout = entry.line == -3.4028235E38F && entry.position == 0.5f;
                if (defaultLayout) {
                    // The first such cue is held alone. A second starts a builder with both texts
                    // joined by a newline, and later ones append to it.
                    if (cue == null) {
                        cue = entry;
                    } else if (spannableStringBuilder == null) {
                        spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(Objects.requireNonNull(cue.text)).append((CharSequence) "\n");
                        spannableStringBuilder.append(Objects.requireNonNull(entry.text));
                    } else {
                        spannableStringBuilder.append((CharSequence) "\n");
                        spannableStringBuilder.append(Objects.requireNonNull(entry.text));
                    }
                } else {
                    arrayList.add(entry);
                }
            }
        }
        // Two or more merged cues become one new text-only cue added after the positioned ones, so
        // active cues A and B yield "A\nB". A lone default cue is added unchanged.
        if (spannableStringBuilder != null) {
            CueBuilder builder = new CueBuilder();
            builder.text = spannableStringBuilder;
            arrayList.add(builder.build());
            return arrayList;
        } else if (cue != null) {
            arrayList.add(cue);
        }
        return arrayList;
    }

}
