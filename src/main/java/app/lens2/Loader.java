package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import java.util.Objects;

// All its kinds but 2, with their constructors, the other interface methods and the imports only they
// use were moved, with their lines, to LoaderCases.java (stays on build/excluded.txt): each needs
// classes found nowhere or out of the build. This file keeps kind 2, ViewBinder2's loader (a view group
// to the stream of the view bound in it); its apply is IoFunction.apply2 here, what Observable.x0
// (switchMap) takes. It reads ParentViewBinder as ViewBinder2, CreateCallbacks as CallbackDispatcher
// (kind 22, the same view group and binder) and CreateObservable as SourceObservable2 (as
// MultiFunction2 kind 26 does). Kind 29 (ArBarItemProvider's title for a configured tab) came back,
// its ArBarItem read as ArBarResources. Move a kind back with its constructor.

/**
 * Shared implementation of many small callbacks; {@link #kind} selects which one an instance is
 * and {@link #target} holds the object it works on.
 */
public final class Loader implements IoFunction {
    /**
     * Fixed by the constructor; apply2 switches on it and casts target to the type of that kind.
     */
    public final int kind;
    public final Object target;

    /**
     * Single-argument mapping for the kind chosen at construction. Each branch checks the captured
     * target and the argument for null before using them.
     */
    @Override
    public Object apply2(Object o) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                {
                    ViewBinder2 binder = (ViewBinder2) this.target;
                    ViewGroup group = (ViewGroup) o;
                    Intrinsics.checkNotNullParameter(binder, "this$0");
                    Intrinsics.checkNotNullParameter(group, "viewParent");
                    CallbackDispatcher callbacks = new CallbackDispatcher(group, binder);
                    return new SourceObservable2<>(callbacks);
                }
            case 29:
                {
                    ArBarItemProvider provider = (ArBarItemProvider) this.target;
                    String tab = (String) o;
                    Objects.requireNonNull(provider);
                    int title;
                    resolve: {
                        // A String switch compiled as a hashCode match followed by equals. A tab
                        // whose hash collides but whose text differs still falls through to the
                        // default title. A null tab throws.
                        switch (tab.hashCode()) {
                            case -1617845540:
                                if (!tab.equals("video_tool")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_video_tool;
                                break resolve;
                            case -934908847:
                                if (!tab.equals("record")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_record;
                                break resolve;
                            case 111277:
                                if (!tab.equals("pro")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_pro;
                                break resolve;
                            case 112784:
                                if (!tab.equals("rec")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_rec;
                                break resolve;
                            case 3143044:
                                if (!tab.equals("film")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_film;
                                break resolve;
                            case 110625181:
                                if (!tab.equals("trend")) {
                                    break;
                                }
                                title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create_trend;
                                break resolve;
                            default:
                                break;
                        }
                        // Reached for any tab other than video_tool, record, pro, rec, film or
                        // trend.
                        title = com.rendania.halftime.R.string.camera_ar_bar_item_title_create;
                    }
                    return new ArBarResources(title, com.rendania.halftime.R.drawable.ngs_arbar_create_icon);
                }
            // The other kinds were moved with their lines to LoaderCases.java.
            default:
                throw new IllegalStateException("Loader kind " + kind);
        }
    }

    public Loader(ViewBinder2 target) {
        kind = 2;
        this.target = target;
    }

    public Loader(ArBarItemProvider target) {
        kind = 29;
        this.target = target;
    }
}
