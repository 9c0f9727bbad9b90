package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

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
        boolean removeEntry = false;
        switch (kind) {
            // Kind 0 and the default (kind 2) were moved with their lines to CloseActionCases.java.
            case 1:
            {
                ExtensionRegistryImpl extensionRegistryImpl = (ExtensionRegistryImpl) this.first;
                String str = (String) this.second;
                Extension extension = (Extension) this.third;
                Intrinsics.checkNotNullParameter(extensionRegistryImpl, "");
                Intrinsics.checkNotNullParameter(str, "$identifier");
                Intrinsics.checkNotNullParameter(extension, "$extension");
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
                        removeEntry = list.isEmpty();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                if (removeEntry) {
                    extensionRegistryImpl.extensionsByIdentifier.remove(str);
                }
                for (ExtensionCallback callback : (Iterable<ExtensionCallback>) callbacks) {
                    callback.invoke(extension);
                }
                return;
            }
            default:
                throw new IllegalStateException("CloseAction kind " + kind);
        }
    }

    public CloseAction(ExtensionRegistryImpl extensionRegistryImpl, String identifier, Extension extension) {
        this.kind = 1;
        this.first = extensionRegistryImpl;
        this.second = identifier;
        this.third = extension;
    }
}
