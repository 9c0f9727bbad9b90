package app.lens2;

// Moved out of FunctionalMapper.java (stays on build/excluded.txt): getFilters (FilterSource, so the
// class header below still names it) and transform's types 4 and 7 (3 moved back; 5 too, OptionalValue read as Guava's Optional like type 3, ArraysHelper.asIterable as kotlin's ArraysKt; 10 with the
// collections.hint view written). Each needs a name found nowhere (DefaultExtractor, the closebutton view,
// CaseDispatcher in this package).
// The original class header and the imports of the file are kept below as they were.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.lenses.camera.closebutton.DefaultCloseButtonView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class FunctionalMapper
    implements ItemPredicate, FilterSource, IoFunction {

  public final int type;

  public FunctionalMapper(int type) {
    this.type = type;
  }

  @Override
  public Extractor2[] getFilters() {
    return new Extractor2[] { new DefaultExtractor() };
  }

  @Override
  public Object transform(Object arg) {
    switch (type) {
      case 4: {
        RenderResultStream view = (RenderResultStream) arg;
        Intrinsics.checkNotNullParameter(view, "");
        return ((DefaultCloseButtonView) view).x;
      }
      case 7: {
        RenderResultStream view = (RenderResultStream) arg;
        Intrinsics.checkNotNullParameter(view, "view");
        CaseDispatcher viewStates = new CaseDispatcher(view);
        return new SourceObservable2<>(viewStates);
      }
    }
    throw new IllegalStateException("FunctionalMapper type " + type);
  }
}
