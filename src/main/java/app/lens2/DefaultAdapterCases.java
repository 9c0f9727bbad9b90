package app.lens2;

// Moved out of DefaultAdapter.java (stays on build/excluded.txt), with their lines: kind 7's read of
// DefaultValues.DEFAULT in the constructor, createState (MediaComponent), applyTransform and open (LensOpener).
// They need names found nowhere in the tree (defaults.DefaultValues, media.MediaComponent, state.AdapterState,
// drawing.TransformTarget; app.lens2.DefaultValues has no DEFAULT) or MediaMetadataReader (still out, which
// keeps LensOpener out too). A DefaultAdapter of kind 7 now throws from its constructor; it goes back with
// DefaultValues. ActivityHook is lifecycle.ActivityAttachListener, ga1 is SampleStream (c, f, a are readData,
// skipData, maybeThrowError) and create's ComponentSettings is CallOptions: those stay in DefaultAdapter.java.
// open (LensOpener) went back: MediaMetadataReader and LensOpener are in the build now.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import defaults.DefaultValues;
import drawing.TransformTarget;
import hooks.ActivityHook;
import media.MediaComponent;
import app.media.RetryAttempt;
import app.lens2.ga1;
import state.AdapterState;

public class DefaultAdapter implements MediaComponent, ActivityHook, ItemPredicate, ItemCreator, ga1, LensOpener, QuadFunction, Combiner {

    public final int kind;

    public DefaultAdapter(int n) {
        this.kind = n;
        // Only kind 7 reads DefaultValues.DEFAULT, and the value is then discarded.
        if (n != 7) {
            return;
        }

        Object value = DefaultValues.DEFAULT;
    }

    @Override
    public Object createState() {
        return new AdapterState();
    }


    public void applyTransform(final TransformTarget target, final float n, final float n2, final float n3) {
        throw null;
    }

}
