/*
 * Bundles several callbacks in one class: the constructor fixes kind and captures a target and an
 * argument whose types depend on it, and apply2 or onEvent casts them back and runs the matching
 * branch. Kind 4 passes an activation stream through, swapping it for a flat-mapped one when the
 * action selects a lens. Kind 5 turns a preview model and config into a stream of loaded preview
 * images. Kind 6 hands player events on to the video view. In apply2 any kind other than 4 takes
 * the kind 5 branch.
 */
package app.lens2;

// Moved out of LensActionFunction.java (stays on build/excluded.txt): its kinds 4, 5 and 6 with their
// constructors, apply2's case for kind 4 and its default branch (kind 5), and onEvent (kind 6,
// the Listener2 side), with the imports only they use. Each needs a class found nowhere in the tree
// (PlayerEvent, PostedPlayerEvent,
// GridPreviewConfig, DefaultExplorerPreviewView ...) or a class still out (CountdownController, ConfigHolder5,
// DefaultVideoPlayerView). Kinds 1, 2 (apply2) and 3 (subscribe) stay in LensActionFunction.java.
// The original class header and the imports of the file are kept below as they were; apply2's switch
// holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import app.capability.ConsumerHolder;
import app.rx.Completables2;
import app.video.PostedPlayerEvent;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/** Runs one of several lens callbacks, chosen by {@code kind}, on the captured target and argument. */
public final class LensActionFunction implements ValueFunction, EmitterSource, Listener2 {
    /**
     * Set once by whichever constructor is used (4, 5 or 6 here); it decides how target and
     * argument are cast.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    @Override
    public Object apply2(Object value) {
        switch (kind) {
            case 4:
                {
                    CountdownController controller = (CountdownController) target;
                    Observable2 activateResult = (Observable2) argument;
                    AbstractMediaResource action = (AbstractMediaResource) value;
                    // These checks throw if the captured controller, the stream or the action is
                    // null, before any branch work.
                    Intrinsics.checkNotNullParameter(controller, "");
                    Intrinsics.checkNotNullParameter(activateResult, "$activateResult");
                    Intrinsics.checkNotNullParameter(action, "action");
                    // Only a LensSelectedAction replaces the stream; any other action gets the
                    // captured activateResult back unchanged.
                    if (action instanceof LensSelectedAction) {
                        LensStateStore store = controller.lensStore;
                        LensId lensId = ((LensSelectedAction) action).lensId;
                        // The cast throws ClassCastException unless the controller's store is a
                        // DefaultLensStateStore, and requireNonNull throws if the store is null.
                        Objects.requireNonNull((DefaultLensStateStore) store);
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        Single2 single = Single2.just(Boolean.FALSE);
                        SwitchFunction function = new SwitchFunction(activateResult, 21);
                        // The replacement flat-maps a single false through a SwitchFunction built
                        // over the old activateResult with 21.
                        activateResult = new FlatMappedObservable<>(single, function);
                    }
                    return activateResult;
                }
            default:
                {
                    DefaultExplorerPreviewView view = (DefaultExplorerPreviewView) target;
                    ConfigHolder5 context = (ConfigHolder5) argument;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    int marker = DefaultExplorerPreviewView.M;
                    Intrinsics.checkNotNullParameter(view, "");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$model$config");
                    PreviewModel model = (PreviewModel) pair.getFirst();
                    DefaultExplorerPreviewView.a_2 config = (DefaultExplorerPreviewView.a_2) pair.getSecond();
                    Collection collection;
                    // Images load only for a grid config paired with a lens preview model; any
                    // other pair gives an empty collection and so the empty-list result below.
                    if (config instanceof GridPreviewConfig && model instanceof LensPreviewModel) {
                        GridPreviewConfig grid = (GridPreviewConfig) config;
                        // Width and height are cast to int, dropping any fraction; the other
                        // option arguments are fixed.
                        ImageRequestOptions options = new ImageRequestOptions((int) grid.width, (int) grid.height,
                                false, null, null, 28);
                        // Takes at most rowCount times the view's y images: with rowCount 2 and y
                        // 3 the first 6 are loaded, or fewer if the model holds fewer.
                        Iterable images = kotlin.collections.CollectionsKt.take(((LensPreviewModel) model).images, grid.rowCount * view.y);
                        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(images, 10));
                        collection = list;
                        for (PreviewItem item : (Iterable<PreviewItem>) images) {
                            // Each preview item is loaded with the same options, its result mapped
                            // through PreviewImageMapper, with EmptyPreview.DEFAULT as fallback.
                            list.add(context.loader.load((AbstractConfig3) item, options)
                                    .transform(PreviewImageMapper.INSTANCE).withFallback(EmptyPreview.DEFAULT));
                        }
                    } else {
                        collection = EmptyList2.INSTANCE;
                    }
                    Observable2 result;
                    // A non-empty list is combined into one stream with j7_2.M and
                    // CombineDefaults.BUFFER; an empty one instead gives a single emission of
                    // EmptyList2.
                    if (!collection.isEmpty()) {
                        com.belrorix.camerakit.internal.j7_2 combiner = com.belrorix.camerakit.internal.j7_2.M;
                        result = new CombinedObservable<>(null, collection, combiner, CombineDefaults.BUFFER, false, 0);
                    } else {
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        result = new ScalarSingle<>(empty);
                    }
                    return result;
                }
        }
    }

    /**
     * Does not run the callback itself: it wraps the event, the callback and the view in a
     * PostedPlayerEvent and hands it to post on the view's C.
     */
    @Override
    public void onEvent(PlayerEvent event) {
        DefaultVideoPlayerView view = (DefaultVideoPlayerView) target;
        ExtensionCallback action = (ExtensionCallback) argument;
        int marker = DefaultVideoPlayerView.G;
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(action, "$action");
        view.C.post(new PostedPlayerEvent(event, action, view));
    }

    /**
     * Kind 5: the explorer preview view and the config holder whose loader fetches the images.
     */
    public LensActionFunction(DefaultExplorerPreviewView target, ConfigHolder5 argument) {
        super();
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 6: the video player view and the callback that each player event is posted with.
     */
    public LensActionFunction(DefaultVideoPlayerView target, ExtensionCallback argument) {
        super();
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 4: the controller whose lens store is checked, and the activation stream that apply2
     * returns or replaces.
     */
    public LensActionFunction(CountdownController target, Observable2 argument) {
        super();
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }
}
