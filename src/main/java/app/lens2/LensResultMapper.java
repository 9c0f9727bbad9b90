/*
 * Function whose behaviour depends on kind. Kind 0 maps a canShow flag to a stream: when true it
 * switches over the holder's results using a kind 1 mapper, and otherwise it yields EmptyStream.
 * Every other kind maps a LensEvent2. A TurnedOnState looks up its lens by id in the holder's
 * source and maps the pending result with Tap, while any other event yields a stream of
 * ValueHolder.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensResultMapper implements Predicate {
  public final int kind;
  public final LensStateHolder state;

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        {
          LensStateHolder holder = this.state;
          Boolean canShow = (Boolean) obj;
          Intrinsics.checkNotNullParameter(holder, "");
          Intrinsics.checkNotNullParameter(canShow, "canShow");
          Observable observable;
          if (canShow) {
            // holder.results is read each time canShow is true, so the value current at that
            // moment is used.
            Object value = holder.results.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-lensCoreResults>(...)");
            observable = ((Observable) value).switchMap(new LensResultMapper(holder, 1));
          } else {
            observable = EmptyStream.INSTANCE;
          }
          return observable;
        }
      default:
        {
          LensStateHolder holder = this.state;
          LensEvent2 event = (LensEvent2) obj;
          Intrinsics.checkNotNullParameter(holder, "");
          Intrinsics.checkNotNullParameter(event, "");
          Observable observable;
          if (event instanceof TurnedOnState) {
            LensId lensId = ((TurnedOnState) event).filterInfo.id;
            PendingResult pending = holder.source.find(new QueryCriteriaById(lensId));
            // A null lookup result fails here with NullPointerException instead of producing an
            // empty stream.
            Objects.requireNonNull(pending);
            observable = new Observable2<>(pending).map(Tap.INSTANCE);
          } else {
            ValueHolder value = ValueHolder.INSTANCE;
            observable = new ScalarStream<>(value);
          }
          return observable;
        }
    }
  }

  public LensResultMapper(LensStateHolder state, int kind) {
    this.kind = kind;
    this.state = state;
  }
}
