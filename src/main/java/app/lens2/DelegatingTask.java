package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;


import java.util.Objects;

// All its kinds but 7, their constructors and buildStream (kinds 4, 6 and 8) were moved, with their
// lines, to DelegatingTaskCases.java (stays on build/excluded.txt): each needs classes that are out of
// the build or found nowhere, or members found nowhere (ValueRepository.create, a singleToObservable
// over ImageProcessor's Closeable). This file keeps kind 7, the data source setter MediaMetadataReader
// builds. LambdaBase, found nowhere, is the arity-taking lambda base the tree names RenderableLambda.
// Kind 4's constructor is back: its one maker, OutputsHolder2, is the LensSessionState
// that kind's body reads (its relay the holder's stateSubject; the two flags; the body returns the
// holder's outputs stream). The body (buildStream's case 4) needs names found nowhere (InitialState,
// StateReducer, SessionSwitcher, StateMappers, IndexedCombiner, CombineWithLatest, SessionResult,
// EventMappers) and stays in DelegatingTaskCases.java, so kind 4 throws below.

public final class DelegatingTask extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingTask(MediaMetadataRetriever retriever, Context context, Uri uri) {
        super(0);
        this.kind = 7;
        this.first = retriever;
        this.second = context;
        this.third = uri;
    }

    public DelegatingTask(OutputsHolder2 sessionState, Observable flags, Observable trigger) {
        super(0);
        this.kind = 4;
        this.first = sessionState;
        this.second = flags;
        this.third = trigger;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 7:
                ((MediaMetadataRetriever) this.first).setDataSource((Context) this.second, (Uri) this.third);
                return UnitValue.INSTANCE;
        }
        // The other kinds were moved with their lines to DelegatingTaskCases.java, so no other kind is built.
        throw new IllegalStateException("DelegatingTask kind " + this.kind);
    }

}
