package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RemoteAssetType;
import com.looksery.sdk.listener.RemoteAssetsListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

/**
 * One class carries many unrelated behaviours, chosen by mode. Each constructor fixes mode and
 * what field1 and field2 hold, and each method casts the fields to the types of its own mode.
 * Calling a method meant for another mode fails with a ClassCastException or works on the wrong
 * data.
 */
public class MultiModeWrapper
    implements
        PollableQueue
{

    /**
     * Each constructor sets this, and the multi-mode methods switch on it. Changing it after
     * construction leaves the fields typed for the old mode.
     */
    public int mode;

    // The meaning of both fields depends on `mode`.
    public Object field1;
    public Object field2;

    /**
     * Modes not listed in the switch leave both fields null. Mode 12 gives the formatter builder
     * an empty element list.
     */
    public MultiModeWrapper(int i, unnamed.LinkClickListener marker) {
        mode = i;
        switch (mode) {
            case 3:
                field2 = new ConcurrentLinkedQueue<>();
                field1 = new Semaphore(0);
                break;
            case 7:
                field2 = null;
                field1 = null;
                break;
            case 12:
                field2 = new ArrayList<>();
                break;
            case 22:
                // Both ends of the queue start at the same empty node.
                field2 = new AtomicReference<>();
                // field1 is the consumer end (head) and field2 the producer end (tail). poll()
                // reads from the head and offer() swaps the tail.
                field1 = new AtomicReference<>();
                QueueNode node = new QueueNode<>();
                AtomicReference<Object> atomicReference = (AtomicReference) field1;
                atomicReference.lazySet(node);
                // The tail was still null here, so the returned previous node is not needed.
                QueueNode previous = (QueueNode) ((AtomicReference) field2).getAndSet(node);
                break;
        }
    }

    /**
     * Appends i copies of U+FFFD. Zero or a negative count appends nothing, and i = 3 appends
     * three.
     */
    public static void appendReplacementChars(Appendable appendable, int i) throws IOException {
        while (true) {
            int decrementAndGet = i - 1;
            if (i <= 0) {
                return;
            }
            appendable.append('\ufffd');
            i = decrementAndGet;
        }
    }

    /**
     * Compares str2 with str from index2 on. It returns false when fewer than str2.length() chars
     * remain, and an empty str2 matches.
     */
    public static boolean regionMatches(CharSequence str, int index2, String str2) {
        int length = str2.length();
        if (str.length() - index2 < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (str.charAt(i + index2) != str2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean regionMatchesIgnoreCase(CharSequence str, int index2, String str2) {
        int length = str2.length();
        if (str.length() - index2 < length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i + index2);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                // Comparing upper case and then the lower case of that catches characters whose
                // case mappings are not symmetric, as String.regionMatches does.
                char upperCase = Character.toUpperCase(charAt);
                char upperCase2 = Character.toUpperCase(charAt2);
                if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The queue is empty when head and tail are the same node. A node that has been swapped in but
     * not yet linked already counts as present.
     */
    @Override
    public boolean isEmpty() {
        return ((AtomicReference) field1).get() == ((AtomicReference) field2).get();
    }

    @Override
    public boolean offer(Object obj) {
        // Null is refused because poll() returns null to mean empty.
        Objects.requireNonNull(obj, "Null is not a valid element");
        // The tail is swapped before the old tail is linked to the new node, so consumers can
        // briefly see a new tail that is not yet reachable.
        QueueNode node = new QueueNode<Object>(obj);
        ((QueueNode) ((AtomicReference) field2).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public Object poll() {
        // Single consumer: only poll() moves the head, and the head node is always a spent
        // sentinel.
        QueueNode<Object> node = (QueueNode<Object>) ((AtomicReference) field1).get();
        QueueNode<Object> node2 = (QueueNode<Object>) node.get();
        Object obj;
        if (node2 != null) {
            obj = node2.item;
            // The item is cleared because this node becomes the new sentinel and must not keep the
            // element alive.
            node2.item = null;
            ((AtomicReference) field1).lazySet(node2);
            return obj;
        }
        if (node != ((AtomicReference) field2).get()) {
            // A producer has swapped the tail but not yet linked the node.
            do {
                node2 = (QueueNode<Object>) node.get();
            } while (node2 == null);
            obj = node2.item;
            node2.item = null;
            ((AtomicReference) field1).lazySet(node2);
            return obj;
        }
        return null;
    }

    /**
     * Polls until poll() returns null or the queue reports empty.
     */
    @Override
    public void clear() {
        do {
        } while (poll() != null && !isEmpty());
    }
}
