package app.lens2;

import com.belrorix.lenses.camera.arbar.NgsArBarView;

/**
 * Maps a click on an AR bar item to the bar's event for it: scan, lenses (browse), explorer,
 * create, close. The NGS bar's create button asks for the shopping mode instead while its
 * configuration has shopping on.
 */
public final class ArBarClickMapper implements IoFunction<Object, ConfigBase> {
    public static final ArBarClickMapper SCAN = new ArBarClickMapper(0, null);
    public static final ArBarClickMapper LENSES = new ArBarClickMapper(1, null);
    public static final ArBarClickMapper EXPLORER = new ArBarClickMapper(2, null);
    public static final ArBarClickMapper CREATE = new ArBarClickMapper(3, null);
    public static final ArBarClickMapper CLOSE = new ArBarClickMapper(4, null);

    public final int kind;
    public final NgsArBarView view;

    public ArBarClickMapper(NgsArBarView view) {
        this(5, view);
    }

    private ArBarClickMapper(int kind, NgsArBarView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public ConfigBase apply2(Object click) {
        switch (this.kind) {
            case 0:
                return NoopState.INSTANCE;
            case 1:
                return EmptyFilter3.INSTANCE;
            case 2:
                return IdleState16.INSTANCE;
            case 3:
                return EmptyInstance2.INSTANCE;
            case 4:
                return EmptyOperator.INSTANCE;
            default:
                return this.view.badgeEnabled ? EmptyLensAction.INSTANCE : EmptyInstance2.INSTANCE;
        }
    }
}
