package app.lens2;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import kotlin.jvm.internal.Intrinsics;

/** The session's inflater factory: whatever the context, the one inflater of the themed context. */
public final class ThemedInflaterFactory implements ExtensionCallback<Context, AsyncLayoutInflater> {
    public final ValueHolder4<AsyncLayoutInflater> target;

    public ThemedInflaterFactory(ValueHolder4<AsyncLayoutInflater> value) {
        target = value;
    }

    @Override
    public AsyncLayoutInflater invoke(Context argument) {
        Intrinsics.checkNotNullParameter(argument, "$noName_0");
        return target.getValue();
    }
}
