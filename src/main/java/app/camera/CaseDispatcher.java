package app.camera;

import android.view.ViewGroup;

import com.belrorix.camerakit.ImageProcessor;

import java.util.List;
import java.util.Set;

import app.lens2.LensConstants;
import app.lens2.AbstractComponent;
import app.lens2.ItemPredicate;
import app.lens2.NoneLifecycle;
import app.lens2.SignalHolder;
import app.lens2.TurnedOffState;
import app.lenses.IdleCommand;
import app.lenses.NoTrackingRequest;
import app.lenses.ResetCommand;
import app.lenses.SurfaceTrackingRequest;
import app.lenses.TrackingRequest;

// Map's kinds 14, 16, 18, 20, 26, 28 and its default, test's kind 13, and apply, read,
// createReaders, reduce and areItemsSame, with the original class header and the imports only
// they use, were moved with their lines to CaseDispatcherCases.java (stays on build/excluded.txt):
// each needs names found nowhere in the tree (app.lenses' Appearance, ExplorerEvent,
// LoadStatus, ButtonState, ListItem; ValueFunction, FormatReaderFactory, ReportJson, PayloadConverter,
// ItemDiff, ItemMatcher; DefaultExplorerButtonView; R.id.camerakit_lenses_gesture_view). This file keeps
// map's kinds 11, 17, 21, 24, 25 and 27 (11 and 27 back, with ResetCommand and IdleCommand written)
// and test; a moved kind throws. Move a kind back with its lines.
// ValueFilter (test) is the tree's ItemPredicate.
// Each instance serves as one small function; kind selects which one.
public final class CaseDispatcher implements ItemPredicate, LensConstants {
    public static final CaseDispatcher CASE_0 = new CaseDispatcher(0);
    public static final CaseDispatcher CASE_2 = new CaseDispatcher(2);
    public static final CaseDispatcher CASE_4 = new CaseDispatcher(4);
    public static final CaseDispatcher CASE_5 = new CaseDispatcher(5);
    public static final CaseDispatcher CASE_6 = new CaseDispatcher(6);
    public static final CaseDispatcher CASE_7 = new CaseDispatcher(7);
    public static final CaseDispatcher CASE_9 = new CaseDispatcher(9);
    public static final CaseDispatcher CASE_10 = new CaseDispatcher(10);
    public static final CaseDispatcher CASE_11 = new CaseDispatcher(11);
    public static final CaseDispatcher CASE_12 = new CaseDispatcher(12);
    public static final CaseDispatcher CASE_13 = new CaseDispatcher(13);
    public static final CaseDispatcher CASE_14 = new CaseDispatcher(14);
    public static final CaseDispatcher CASE_15 = new CaseDispatcher(15);
    public static final CaseDispatcher CASE_16 = new CaseDispatcher(16);
    public static final CaseDispatcher CASE_17 = new CaseDispatcher(17);
    public static final CaseDispatcher CASE_18 = new CaseDispatcher(18);
    public static final CaseDispatcher CASE_19 = new CaseDispatcher(19);
    public static final CaseDispatcher CASE_20 = new CaseDispatcher(20);
    public static final CaseDispatcher CASE_21 = new CaseDispatcher(21);
    public static final CaseDispatcher CASE_22 = new CaseDispatcher(22);
    public static final CaseDispatcher CASE_23 = new CaseDispatcher(23);
    public static final CaseDispatcher CASE_24 = new CaseDispatcher(24);
    public static final CaseDispatcher CASE_25 = new CaseDispatcher(25);
    public static final CaseDispatcher CASE_26 = new CaseDispatcher(26);
    public static final CaseDispatcher CASE_27 = new CaseDispatcher(27);
    public static final CaseDispatcher CASE_28 = new CaseDispatcher(28);
    public static final CaseDispatcher CASE_29 = new CaseDispatcher(29);
    /**
     * Fixed at construction. Methods with a switch pick their branch from it, and methods without
     * one ignore it.
     */
    public final int kind;

    public CaseDispatcher(int i) {
        this.kind = i;
    }

    public Object map(Object obj) {
        switch (this.kind) {
            case 11:
                return ResetCommand.INSTANCE;
            case 17: {
                TrackingRequest request = (TrackingRequest) obj;
                Set set;
                // A surface request maps to a set holding SURFACE_TRACKING and a no-tracking
                // request maps to the empty set. Any other request type fails at once with the
                // request in the message.
                if (request instanceof SurfaceTrackingRequest) {
                    set = kotlin.collections.SetsKt.setOf(ImageProcessor.Input.TrackingMode.SURFACE_TRACKING);
                } else {
                    if (!(request instanceof NoTrackingRequest)) {
                        throw new IllegalStateException("Unexpected tracking request " + request);
                    }
                    set = kotlin.collections.EmptySet.INSTANCE;
                }
                return set;
            }
            case 21:
                throw null;
            case 24:
                return ((SignalHolder) obj).getSignal();
            case 25:
                AbstractComponent abstractComponent = (AbstractComponent) obj;
                // True only for the turned-off and none states. Every other component gives false.
                return Boolean.valueOf((abstractComponent instanceof TurnedOffState) || (abstractComponent instanceof NoneLifecycle));
            case 27:
                return IdleCommand.INSTANCE;
        }
        // The other kinds were moved with their lines to CaseDispatcherCases.java.
        throw new IllegalStateException("CaseDispatcher map kind " + this.kind);
    }

    @Override
    public boolean test(Object obj) {
        // Kind 12 passes only non-empty lists and kind 13 passes only ready statuses. All other
        // kinds accept everything.
        switch (this.kind) {
            case 12:
                return !((List) obj).isEmpty();
            case 13:
                // Moved with its lines to CaseDispatcherCases.java.
                throw new IllegalStateException("CaseDispatcher test kind " + this.kind);
            default:
                return true;
        }
    }

}
