/*
 * Closeable that undoes one of two registrations, chosen by the kind its constructor sets. Kind 0
 * detaches an image-processor input: while holding the processor's map lock, it removes the entry
 * for the connection and requires that entry to be the expected input, then closes the connection.
 * Kind 1 unregisters an extension: under its identifier's lock it removes the extension, later
 * drops the identifier's entry if its list became empty, and finally calls the callbacks.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class CloseAction implements Closeable {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    @Override
    public final void close() throws IOException {
        int kind = this.kind;
        // Set only in kind 1, when the identifier's extension list is empty after the removal
        // attempt.
        boolean removeEntry = false;
        switch (kind) {
            // The default (kind 2) was moved with its lines to CloseActionCases.java.
            case 0:
            {
                MetricsImageProcessor metricsImageProcessor = (MetricsImageProcessor) this.first;
                Closeable closeable = (Closeable) this.second;
                ImageProcessor.Input input = (ImageProcessor.Input) this.third;
                Intrinsics.checkNotNullParameter(metricsImageProcessor, "");
                Intrinsics.checkNotNullParameter(closeable, "$inputConnection");
                Intrinsics.checkNotNullParameter(input, "$input");
                synchronized (metricsImageProcessor.inputsByCloseable) {
                    ImageProcessor.Input remove = metricsImageProcessor.inputsByCloseable.remove(closeable);
                    // A null or different removed value throws, and in that case the connection is
                    // not closed.
                    if (!Intrinsics.areEqual(remove, input)) {
                        throw new IllegalStateException("Expected [" + input + "] to be connected by [" + closeable + "] but got [" + remove + "]");
                    }
                }
                // Closed after leaving the synchronized block, so the map lock is not held while
                // the connection closes.
                closeable.close();
                return;
            }
            case 1:
            {
                ExtensionRegistryImpl extensionRegistryImpl = (ExtensionRegistryImpl) this.first;
                String str = (String) this.second;
                Extension extension = (Extension) this.third;
                Intrinsics.checkNotNullParameter(extensionRegistryImpl, "");
                Intrinsics.checkNotNullParameter(str, "$identifier");
                Intrinsics.checkNotNullParameter(extension, "$extension");
                // Stays empty unless the extension was actually in the list, so callbacks fire
                // only on a real removal.
                Iterable callbacks = EmptyList.INSTANCE;
                kotlin.Triple triple = extensionRegistryImpl.extensionsByIdentifier.get(str);
                if (triple != null) {
                    ReentrantLock reentrantLock = (ReentrantLock) triple.getFirst();
                    List list = (List) triple.getSecond();
                    Iterable list2 = (List) triple.getThird();
                    reentrantLock.lock();
                    try {
                        if (list.remove(extension)) {
                            callbacks = list2;
                        }
                        // Read under the lock, so the emptiness reflects the list right after this
                        // removal.
                        removeEntry = list.isEmpty();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                // The map entry is removed after the triple's lock has been released.
                if (removeEntry) {
                    extensionRegistryImpl.extensionsByIdentifier.remove(str);
                }
                // Callbacks run outside the lock, and each one receives the removed extension.
                for (ExtensionCallback callback : (Iterable<ExtensionCallback>) callbacks) {
                    callback.invoke(extension);
                }
                return;
            }
        }
    }

    /**
     * Kind 0: first is the processor, second the connection, third the input that connection
     * should map to.
     */
    public CloseAction(MetricsImageProcessor metricsImageProcessor, Closeable closeable, ImageProcessor.Input input) {
        this.kind = 0;
        this.first = metricsImageProcessor;
        this.second = closeable;
        this.third = input;
    }

    /**
     * Kind 1: first is the registry, second the identifier key, third the extension to remove.
     */
    public CloseAction(ExtensionRegistryImpl extensionRegistryImpl, String identifier, Extension extension) {
        this.kind = 1;
        this.first = extensionRegistryImpl;
        this.second = identifier;
        this.third = extension;
    }
}
