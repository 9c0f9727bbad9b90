/*
 * Multi-role helper whose type chooses what storage and flags mean: a lazily loaded codec array, a
 * variable-length integer reader, an int table with a written-slot mask, a growable long list, a
 * bounded queue, caption settings or a cached status bar height. Each constructor prepares storage
 * for one role, and the role methods cast storage unchecked, so callers must stay within their
 * role.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.CaptioningManager;

import app.media.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;

public class MediaHelper implements CodecInfoSource {
    public int type;
    /**
     * Holds MediaCodecInfo[], ParsableByteArray, int[], long[], LinkedList, Context or a language
     * tag, depending on the role.
     */
    public Object storage;
    /**
     * Means codec-list kind, bytes consumed, written-slot mask, element count, queue capacity,
     * caption flags or cached height, by role.
     */
    public int flags;

    public MediaHelper(int type) {
        this.type = type;
        // Type 5 gets a 10-slot int table and type 6 an 8-byte scratch buffer for readVarInt; any
        // other type starts empty.
        if (type != 5) {
            if (type != 6) {
                this.storage = null;
                this.flags = 0;
                return;
            }
            this.storage = new ParsableByteArray(8);
            return;
        }
        this.storage = new int[10];
    }

    public MediaHelper(boolean secure, boolean includeWebm) {
        this.type = 3;
        // Either flag selects MediaCodecList kind 1 instead of 0; the array itself loads on first
        // use.
        this.flags = (secure || includeWebm) ? 1 : 0;
    }

    public MediaHelper(Context context, int purpose) {
        this.type = purpose;
        if (purpose != 1) {
            // Any purpose other than 1 builds caption settings from a plain instance.
            this.type = 0;
            applyCaptionSettings(context);
            return;
        }
        this.storage = context;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getSize() {
        switch (this.type) {
            case 3:
                if (((MediaCodecInfo[]) this.storage) == null) {
                    this.storage = new MediaCodecList(this.flags).getCodecInfos();
                }
                return ((MediaCodecInfo[]) this.storage).length;
            default:
                // Slot 7 is returned only after setIntAt wrote it, since index 7 sets bit 128:
                // setIntAt(7, 4096) makes this return 4096, otherwise 65535.
                return (this.flags & 128) != 0 ? ((int[]) this.storage)[7] : 65535;
        }
    }

    public MediaHelper(int seed, int algorithm) {
        this.type = algorithm;
        if (algorithm != 4) {
            this.flags = seed;
            boolean hasPositiveSeed = seed > 0;
            // A queue capacity must be positive; algorithm 4 instead takes seed as the long
            // array's capacity, with count 0.
            if (!hasPositiveSeed) {
                throw new IllegalStateException(Intrinsics.stringPlus("Invalid maximum size: ", seed).toString());
            }
            this.storage = new LinkedList<>();
            return;
        }
        this.storage = new long[seed];
    }

    public long readVarInt(BufferedInput input) throws IOException, InterruptedException {
        input.peekFully(((ParsableByteArray) this.storage).data, 0, 1, false);

        int leading = ((ParsableByteArray) this.storage).data[0] & 0xFF;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned without reading
        // further or touching flags.
        if (leading == 0) {
            return Long.MIN_VALUE;
        }

        int mask = 128;
        int depth = 0;
        // The marker bit's position gives the extra byte count: 0x40 stops at mask 64 with depth
        // 1.
        while ((leading & mask) == 0) {
            mask >>= 1;
            depth++;
        }

        int value = leading & ~mask;
        input.peekFully(((ParsableByteArray) this.storage).data, 1, depth, false);
        // Appends the extra bytes big-endian after stripping the marker: 0x40 0x05 yields 5, and
        // flags grows by 2.
        for (int i = 0; i < depth; i++) {
            value <<= 8;
            value += ((ParsableByteArray) this.storage).data[i + 1] & 0xFF;
        }
        this.flags += depth + 1;
        return value;
    }

    public MediaHelper applyCaptionSettings(Context context) {
        // Queried only on API 23 and up, or on 19 to 22 when this thread has a Looper; otherwise
        // flags and storage are left as they were.
        if (Util.SDK_INT >= 19 && (Util.SDK_INT >= 23 || Looper.myLooper() != null)) {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
            if (captioningManager != null && captioningManager.isEnabled()) {
                this.flags = 1088;
                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    this.storage = Util.SDK_INT >= 21 ? locale.toLanguageTag() : locale.toString();
                }
            }
        }
        return this;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (((MediaCodecInfo[]) this.storage) == null) {
            this.storage = new MediaCodecList(this.flags).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.storage)[index];
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                String text = ((LinkedList) this.storage).toString();
                Intrinsics.checkNotNullExpressionValue(text, "queue.toString()");
                return text;
            default:
                return super.toString();
        }
    }

    public long getLongAt(int n) {
        // Bounds follow the added count in flags, not the array length, so spare capacity is
        // rejected.
        if (n < 0 || n >= this.flags) {
            throw new IndexOutOfBoundsException("Invalid index " + n + ", size is " + this.flags);
        }
        return ((long[]) this.storage)[n];
    }

    public MediaHelper setIntAt(int index, int value) {
        if (index >= 0 && index < ((int[]) this.storage).length) {
            // Out-of-range indices are ignored and leave the mask unchanged.
            this.flags |= (1 << index);
            ((int[]) this.storage)[index] = value;
        }
        return this;
    }

    public void addLong(long value) {
        int n = this.flags;
        long[] longs = (long[]) this.storage;
        // Doubles when full: capacity 2 holding two values copies to length 4 on the third add.
        if (n == longs.length) {
            this.storage = Arrays.copyOf(longs, n * 2);
        }
        ((long[]) this.storage)[this.flags++] = value;
    }

    public synchronized void offerBounded(Object obj) {
        // At capacity the oldest goes first: capacity 3 holding a, b, c becomes b, c, d;
        // synchronized so check and add stay together.
        if (((LinkedList) this.storage).size() >= this.flags) {
            ((LinkedList) this.storage).remove();
        }
        ((LinkedList) this.storage).add(obj);
    }

    @Override
    public boolean hasSupportedFeature(String name, String mime, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureSupported(name);
    }

    public int getStatusBarHeight() {
        // Zero means not computed, so a zero result is looked up again; the fallback converts 25
        // dp to pixels.
        if (this.flags == 0) {
            Resources resources = ((Context) this.storage).getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            this.flags = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : (int) TypedValue.applyDimension(1, 25, ((Context) this.storage).getResources().getDisplayMetrics());
        }
        return this.flags;
    }

    @Override
    public boolean hasRequiredFeature(String name, String mime, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(name);
    }
}
