package app.lens2;

// Found nowhere under this shape (CallbackDispatcher kind 28 names it FilteringConsumer, a name the tree gives a value filter): the async end of a stub's inflation, what its sync branch does with the inflated view.

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class StubInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final int inflatedId;
    public final ViewStub stub;
    public final StubInflater inflater;
    public final String tag;
    public final int traceId;
    public final ObservableEmitter emitter;

    public StubInflateListener(int inflatedId, ViewStub stub, StubInflater inflater, String tag, int traceId, ObservableEmitter emitter) {
        this.inflatedId = inflatedId;
        this.stub = stub;
        this.inflater = inflater;
        this.tag = tag;
        this.traceId = traceId;
        this.emitter = emitter;
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(view, "inflatedView");
        ViewStub stub = this.stub;
        // As ViewStub.inflate: the view takes the stub's place, params and inflated id.
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        if (this.inflatedId != View.NO_ID) {
            view.setId(this.inflatedId);
        }
        if (stub.getLayoutParams() != null) {
            parent.addView(view, index, stub.getLayoutParams());
        } else {
            parent.addView(view, index);
        }
        // As the sync branch: a stub with the same attributes is put back at the end.
        ViewStub again = new ViewStub(view.getContext());
        again.setId(stub.getId());
        again.setInflatedId(this.inflatedId);
        again.setLayoutResource(this.inflater.layoutId);
        again.setLayoutParams(stub.getLayoutParams());
        parent.addView(again);
        StubInflater.deliver(this.tag, this.traceId, this.inflater, this.emitter, view);
    }
}
