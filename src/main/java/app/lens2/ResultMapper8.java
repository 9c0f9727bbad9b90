/*
 * Function singleton that turns a lifecycle result into a view state. A screen state that is also
 * a LensMessage2 becomes LensIdWithStringId, any other screen state becomes an ImagesState, and
 * EmptyResult4 becomes EmptyCallback.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;

public final class ResultMapper8 extends RenderableLambda
    implements ExtensionCallback {

  public final static ResultMapper8 INSTANCE =
      new ResultMapper8();

  public ResultMapper8() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    AbstractLifecycleBase result = (AbstractLifecycleBase) obj;
    Intrinsics.checkNotNullParameter(result, "result");
    BaseState lens;
    if (result instanceof ScreenState) {
      if (result instanceof LensMessage2) {
        lens = new LensIdWithStringId(
            ((ScreenState) result).getLensId(),
            ((LensMessage2) result).stringId
        );
      } else {
        ScreenState state = (ScreenState) result;
        CacheBase2 selected = state.getSelected();
        Iterable items = state.getImages();
        // Capacity is the collection's size, or 10 when items is not a Collection.
        ArrayList<CarouselItem3> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ImageKey set : (Iterable<ImageKey>) items) {
          CacheBase2 identifier = set.identifier;
          // Each item is marked selected by equality with the state's selected identifier; for
          // example, selected B over images A and B flags them false and true.
          list.add(new CarouselItem3(
              identifier,
              set.uri,
              Intrinsics.areEqual(selected, identifier),
              set.transformation,
              "",
              false
          ));
        }
        lens = new ImagesState(state.getLensId(), list, result instanceof ProcessingState, false);
      }
    } else if (Intrinsics.areEqual(result, EmptyResult4.INSTANCE)) {
      lens = EmptyCallback.INSTANCE;
    } else {
      // Any other result type has no mapping and throws.
      throw new NoWhenBranchMatchedException();
    }
    return lens;
  }
}
