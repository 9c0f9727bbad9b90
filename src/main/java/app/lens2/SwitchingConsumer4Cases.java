package app.lens2;

// Moved out of SwitchingConsumer4.java (stays on build/excluded.txt): accept's kind 0 with its
// constructor, which clears a LensCoreModule's event buffer when the set of turned-on lenses changes.
// It needs LensCoreModule and Adapter, both still out of the build. Kinds 1 (boolean callback),
// 2 (disposing the old set with the response) and 3 (running an Action) stay in SwitchingConsumer4.java.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;

public final class SwitchingConsumer4<T> implements ValueConsumer {
    public final int kind;
    public final Object target;

    public SwitchingConsumer4(LensCoreModule eventMapper) {
        this.kind = 0;
        this.target = eventMapper;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                Set<Object> it = (Set<Object>) t;
                Adapter.disposeAll(((LensCoreModule) this.target).eventBuffer, null, 1);
                break;
        }
    }
}
