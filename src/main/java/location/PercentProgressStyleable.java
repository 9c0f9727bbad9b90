package location;

import com.rendania.halftime.R;

/**
 * The attribute sets that the SDK's views read from their layouts (res/values/attrs_ui.xml).
 */
public final class PercentProgressStyleable {
    /** icon, selected icon, title: the indices DefaultArBarItemView reads. */
    public static final int[] defaultArBarItemView = R.styleable.DefaultArBarItemView;

    /** item spacing, end padding: the indices CarouselListView reads. */
    public static final int[] CarouselListView = R.styleable.CarouselListView;

    /** selected colour, unselected colour: the indices NgsArBarView reads. */
    public static final int[] NgsArBarView = R.styleable.NgsArBarView;

    /** stroke colour, stroke width, fill colour: the indices TriangleView reads. */
    public static final int[] triangleView = R.styleable.TriangleView;

    /** use status bar size: the index StatusBarCustomFrameLayout reads. */
    public static final int[] statusBarCustomFrameLayout = R.styleable.StatusBarCustomFrameLayout;

    private PercentProgressStyleable() {
    }

    /** default icon, left margin, size, bottom margin: the indices DefaultLensButtonView reads. */
    public static final int[] DefaultLensButtonView = R.styleable.DefaultLensButtonView;
}
