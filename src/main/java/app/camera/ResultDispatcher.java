package app.camera;

import android.database.Cursor;

import app.functions.ValueFunction;
import app.lens2.ItemPredicate;
import app.lenses.DismissCommand;
import app.lenses.NoOpCommand;
import app.lenses.PausedTrackingRequest;
import app.lenses.TrackingRequest;

// Map's kinds but 20, 22 and 24, test's kinds 14 and 25 and its default, and dispatch, read, createReaders,
// readVersion, reduce, release and accept, with the original class header and the imports only they
// use, were moved with their lines to ResultDispatcherCases.java (stays on build/excluded.txt): each
// needs names found nowhere in the tree (app.lenses' flows, button, load and lifecycle types,
// Appearance, ControlEvent, StartButtonResult; ListenerGroup, FormatReaderFactory,
// TagDecoder, VersionComponent, ReportJson, DrmResources; exoplayer2.q_2.c_2, drm.d_2.b_2,
// HlsPlaylistTracker.a_2). This file keeps apply, map's kinds 20, 22 and 24 (20 and 24 back, with NoOpCommand
// and DismissCommand written) and test's kinds 17 and 19; a moved kind throws. Move a kind back with its lines. ValueFilter (test) is the tree's ItemPredicate.
// Each instance serves as one small function; kind selects which one.
public final class ResultDispatcher implements ItemPredicate, ValueFunction {
    public static final ResultDispatcher CASE_0 = new ResultDispatcher(0);
    public static final ResultDispatcher CASE_3 = new ResultDispatcher(3);
    public static final ResultDispatcher CASE_5 = new ResultDispatcher(5);
    public static final ResultDispatcher CASE_6 = new ResultDispatcher(6);
    public static final ResultDispatcher CASE_7 = new ResultDispatcher(7);
    public static final ResultDispatcher CASE_8 = new ResultDispatcher(8);
    public static final ResultDispatcher CASE_10 = new ResultDispatcher(10);
    public static final ResultDispatcher CASE_12 = new ResultDispatcher(12);
    public static final ResultDispatcher CASE_13 = new ResultDispatcher(13);
    public static final ResultDispatcher CASE_14 = new ResultDispatcher(14);
    public static final ResultDispatcher CASE_15 = new ResultDispatcher(15);
    public static final ResultDispatcher CASE_16 = new ResultDispatcher(16);
    public static final ResultDispatcher CASE_17 = new ResultDispatcher(17);
    public static final ResultDispatcher CASE_18 = new ResultDispatcher(18);
    public static final ResultDispatcher CASE_19 = new ResultDispatcher(19);
    public static final ResultDispatcher CASE_20 = new ResultDispatcher(20);
    public static final ResultDispatcher CASE_21 = new ResultDispatcher(21);
    public static final ResultDispatcher CASE_22 = new ResultDispatcher(22);
    public static final ResultDispatcher CASE_23 = new ResultDispatcher(23);
    public static final ResultDispatcher CASE_24 = new ResultDispatcher(24);
    public static final ResultDispatcher CASE_25 = new ResultDispatcher(25);
    public static final ResultDispatcher CASE_26 = new ResultDispatcher(26);
    public static final ResultDispatcher CASE_27 = new ResultDispatcher(27);
    public static final ResultDispatcher CASE_28 = new ResultDispatcher(28);
    public static final ResultDispatcher CASE_29 = new ResultDispatcher(29);
    /**
     * Fixed at construction. Methods with a switch pick their branch from it, and methods without
     * one ignore it.
     */
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 always yields null. Every other kind reads column 0 of the next row as a long.
        switch (this.kind) {
            case 0:
                return null;
            default: {
                Cursor cursor = (Cursor) obj;
                // moveToNext advances the cursor, so repeated calls walk through successive rows.
                // Once the rows are used up, or the cursor is empty, the result is null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    public Object map(Object obj) {
        switch (this.kind) {
            case 20:
                return NoOpCommand.INSTANCE;
            case 22:
                // A null input throws NullPointerException when it is unboxed.
                return !((Boolean) obj);
            case 24:
                return DismissCommand.INSTANCE;
        }
        // The other kinds were moved with their lines to ResultDispatcherCases.java.
        throw new IllegalStateException("ResultDispatcher map kind " + this.kind);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 14 drops disposed events, kind 17 passes the boolean through (null throws on
        // unboxing), and kind 19 drops paused tracking requests. The remaining kinds pass only
        // appearances in DEFAULT mode.
        switch (this.kind) {
            case 17:
                return (Boolean) obj;
            case 19:
                return !(((TrackingRequest) obj) instanceof PausedTrackingRequest);
        }
        // The other kinds were moved with their lines to ResultDispatcherCases.java.
        throw new IllegalStateException("ResultDispatcher test kind " + this.kind);
    }
}
