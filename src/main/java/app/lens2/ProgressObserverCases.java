/*
 * One class plays many roles, chosen by kind at construction, and keeps each role's parts in the
 * untyped first and second fields. Kind 1 drives a percent progress view through its states, kept
 * in second, so repeated show calls restart nothing. Kind 2 passes renderer events to a listener,
 * with an optional handler for posting. Kind 11 picks and caches the extractor that reads a
 * stream. The apply kinds turn a value into a stream or result: a flag picks a wrapping
 * transformer or the identity for kinds 0 and 14, and a lens state or item picks a stream or an
 * empty one for kinds 8 and 9.
 */
package app.lens2;

// Moved out of ProgressObserver.java (stays on build/excluded.txt): its kinds 0-2, 5, 8-12, 14 and 15 with their
// constructors, dispose (kinds 1 and 5), apply (kinds 0, 8, 9, 14 and 15, its default), onComplete's case 1,
// selectExtractor (11), iterator's default (10), the progress-view methods (1), the
// renderer-event methods (2), the interfaces only they implement and the imports only they use. Each needs
// classes found nowhere, or a class in the tree under the same name that is another class:
// 0 RunnerTransformer (StreamTransformer and EventStream in the tree are an InputStream wrapper and an
// unrelated interface; CarouselTransformer.apply(Observable) fits the call); 1 lenses.common.PercentProgressView,
// internal.x6_2 (its states UNDEFINED, WAITING, PROGRESS, DONE), ProgressStateListener; 2 RendererListener's
// onSessionId/onUnderrun/onDecoderInitialized/onInputFormatChanged/onEnabled/onDisabled (the tree's
// RendererListener is a frame callback), TrackFormat, DecoderCounters, ListenerRunnable; 5 Arguments (Preconditions.checkNotNull fits the call) and the interface that declares
// dispose() (ProgressStateListener, found nowhere); 8 LensTarget, SelectedLensTarget, EventHub (LensSession.events), TargetEvent,
// TargetMapper; 9 LensSelection, StreamFactory; 10 internal.t8_2 (ItemSequence is ItemSource2); 11 Extractor.sniff/init (the tree's Extractor lacks them),
// internal.rd_2; 12 ValueHolder; 14 MergeMode, MergeTransformer (and 0's stream names); 15 SourceEvent,
// SourceResult.
// Kinds 3, 4 (back with OperatorSubscriber as its ErrorFilter), 6 (FilterApplicator's lens resource, names read as in ProgressObserver.java), 7 (ItemTransform is ExtensionCallback, internal.MappedSequenceIterator written) and 13 stay in ProgressObserver.java, with onComplete's, onError's and onSubscribe's default branches.
// The original class header is kept below as it was; each method's switch holds the moved cases.
import app.support.DnMessages;


import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.belrorix.lenses.common.PercentProgressView;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class ProgressObserver<T, R>
    implements ProgressStateListener, ValueMapper, CompletionObserver, ItemSequence {
  // Selects the role of this instance; every constructor sets its own value.
  public final int kind;
  /**
   * What it holds depends on kind: the view for kind 1, the handler for kind 2, the extractor
   * array for kind 11, and the source stream for kinds 0 and 14.
   */
  public Object first;
  /**
   * Reassigned after construction for kinds 1 and 11: it holds the view state in kind 1, and in
   * kind 11 the chosen extractor, which stays null until the first selection.
   */
  public Object second;

  @Override
  public void dispose() {
    // Kind 1 stops the spin only while the view has not reached DONE, because onComplete has
    // already cleared it by then; every other kind goes to the kind 5 branch.
    switch (kind) {
      case 1:
        if (((com.belrorix.camerakit.internal.x6_2) second)
                .compareTo(com.belrorix.camerakit.internal.x6_2.DONE)
            < 0) {
          ((PercentProgressView) first).clearAnimation();
        }
        return;
      default:
        {
          ((ScheduledTask) first).cancelled = true;
          ((ScheduledFuture) second).cancel(false);
          return;
        }
    }
  }

  @Override
  public void onComplete() {
    switch (kind) {
      case 1:
        // Runs once: setting DONE at the end makes later completions, and later dispose calls,
        // leave the view alone.
        if ((com.belrorix.camerakit.internal.x6_2) second != com.belrorix.camerakit.internal.x6_2.DONE) {
          PercentProgressView view = (PercentProgressView) first;
          view.x = 0;
          ValueAnimator animator = view.w;
          // The animator may be null; a running one is cancelled before the view is hidden.
          if (animator != null) {
            animator.cancel();
          }
          ((PercentProgressView) first).clearAnimation();
          ((PercentProgressView) first).setVisibility(View.GONE);
          second = com.belrorix.camerakit.internal.x6_2.DONE;
        }
        return;
    }
  }

  @Override
  public Object apply(Object value) {
    switch (kind) {
      case 0:
        {
          StreamTransformer transformer;
          // A true flag wraps the stream in a RunnerTransformer over the runner in second; false
          // hands it back unchanged through the identity transformer.
          if ((Boolean) value) {
            TaskRunner runner = (TaskRunner) second;
            transformer = new RunnerTransformer(runner);
          } else {
            transformer = IdentityTransformer.INSTANCE;
          }
          return transformer.transform((EventStream) first);
        }
      case 8:
        {
          LensState state = (LensState) value;
          Intrinsics.checkNotNull(state, "state");
          EventStream stream;
          // Only an active lens state yields events: the first event from the session's hub that
          // passes the lens filter and EventFilter, mapped and kept if it is a TargetEvent, then
          // mapped with the target. Because of take(1), at most one is emitted; any other state
          // gives the empty stream.
          if (state instanceof ActiveLensState) {
            EventHub events = ((LensSession) first).events;
            Lens lens = ((SelectedLensTarget) (LensTarget) second).lens;
            EventStream applied =
                events
                    .observe(new LensFilter(lens))
                    .filter(EventFilter.INSTANCE)
                    .take(1L)
                    .map(EventMapper.INSTANCE)
                    .ofType(TargetEvent.class);
            LensTarget target = (LensTarget) second;
            stream = applied.map(new TargetMapper<>(target, 0));
          } else {
            stream = EmptyStream.INSTANCE;
          }
          return stream;
        }
      case 9:
        {
          LensItem item = (LensItem) value;
          Intrinsics.checkNotNull(item, "");
          // A stream comes from the factory only when the item is a Lens equal to the selection's
          // lens, and each match asks for a new one; every other item gets the empty stream.
          return item instanceof Lens
              ? Intrinsics.areEqual((Lens) item, ((LensSelection) first).lens)
                  ? ((StreamFactory) second).create()
                  : EmptyStream.INSTANCE
              : EmptyStream.INSTANCE;
        }
      case 14:
        {
          StreamTransformer transformer;
          // A true flag merges the other stream in second into first with the default merge mode;
          // false leaves first as it is.
          if ((Boolean) value) {
            EventStream other = (EventStream) second;
            MergeMode mode = MergeMode.DEFAULT;
            transformer = new MergeTransformer(mode, other);
          } else {
            transformer = IdentityTransformer.INSTANCE;
          }
          return transformer.transform((EventStream) first);
        }
      default:
        // Kind 15 and any unlisted kind: the event is only checked for null, and the same result
        // from second comes back for every event.
        Intrinsics.checkNotNull((SourceEvent) value, "source");
        return (SourceResult) second;
    }
  }

  public Extractor selectExtractor(BufferedInput input, ExtractorOutput output, Uri uri)
      throws IOException, InterruptedException {
    Extractor selected = (Extractor) second;
    // The first successful pick is cached in second, so later calls return it at once and init
    // runs only on the first selection.
    if (selected != null) {
      return selected;
    }
    Extractor[] extractors = (Extractor[]) first;
    // A lone extractor is used without sniffing; with any other count, the first whose sniff
    // accepts the input wins, and running out of input counts as a no-match.
    if (extractors.length != 1) {
      for (Extractor extractor : extractors) {
        try {
          if (extractor.sniff(input)) {
            second = extractor;
            break;
          }
        } catch (EOFException e) {
          // Try the next extractor.
        } finally {
          // Rewinding after every attempt, match or not, lets the next extractor and the chosen
          // one read from the start.
          input.position = 0;
        }
      }
      // With no match the message lists the simple class names, e.g. "None of the available
      // extractors (A, B) could read the stream."; an empty array leaves empty parentheses.
      if ((Extractor) second == null) {
        StringBuilder message =
            DnMessages.INSTANCE.startWith("None of the available extractors (");
        Extractor[] available = (Extractor[]) first;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < available.length; i++) {
          names.append(available[i].getClass().getSimpleName());
          if (i < available.length - 1) {
            names.append(", ");
          }
        }
        String text =
            message.append(names.toString()).append(") could read the stream.").toString();
        throw new com.belrorix.camerakit.internal.rd_2(text);
      }
    } else {
      second = extractors[0];
    }
    ((Extractor) second).init(output);
    return (Extractor) second;
  }

  @Override
  public void showWaiting() {
    com.belrorix.camerakit.internal.x6_2 state = (com.belrorix.camerakit.internal.x6_2) second;
    com.belrorix.camerakit.internal.x6_2 waiting = com.belrorix.camerakit.internal.x6_2.WAITING;
    // Skipped when already waiting, so repeated calls do not restart the spin.
    if (state != waiting) {
      ((PercentProgressView) first).setVisibility(View.VISIBLE);
      PercentProgressView view = (PercentProgressView) first;
      view.x = 0;
      ValueAnimator animator = view.w;
      if (animator != null) {
        animator.cancel();
      }
      ((PercentProgressView) first).a(1);
      ((PercentProgressView) first).clearAnimation();
      AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
      // Two full turns, from -45 to 675 degrees, about the view's own centre: pivot type 1 is
      // relative to self, at 0.5 and 0.5.
      RotateAnimation animation = new RotateAnimation(-45.0F, 675.0F, 1, 0.5F, 1, 0.5F);
      animation.setDuration(2000L);
      animation.setInterpolator(interpolator);
      animation.setStartOffset(500L);
      // Starts after 500 ms and repeats without end (-1 is infinite); fillAfter keeps the last
      // angle when it stops.
      animation.setRepeatCount(-1);
      animation.setFillAfter(true);
      ((PercentProgressView) first).startAnimation(animation);
      second = waiting;
    }
  }

  public void dispatchSessionId(int sessionId) {
    // Calls the listener on the current thread, so second must hold a listener.
    RendererListener listener = (RendererListener) second;
    listener.onSessionId(sessionId);
  }

  @Override
  public Iterator iterator() {
    switch (kind) {
      default:
        return new com.belrorix.camerakit.internal.t8_2(this);
    }
  }

  public void dispatchUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {
    RendererListener listener = (RendererListener) second;
    listener.onUnderrun(bufferSize, bufferSizeMs, elapsedMs);
  }

  public void dispatchDecoderInitialized(String decoderName, long initializedAt, long duration) {
    RendererListener listener = (RendererListener) second;
    listener.onDecoderInitialized(decoderName, initializedAt, duration);
  }

  @Override
  public void showProgress(float progress) {
    com.belrorix.camerakit.internal.x6_2 state = (com.belrorix.camerakit.internal.x6_2) second;
    com.belrorix.camerakit.internal.x6_2 inProgress = com.belrorix.camerakit.internal.x6_2.PROGRESS;
    // Entering the progress state restarts the spin from the view's current angle, one linear turn
    // per second, so it continues without a jump.
    if (state != inProgress) {
      ((PercentProgressView) first).setVisibility(View.VISIBLE);
      ((PercentProgressView) first).clearAnimation();
      float rotation = ((PercentProgressView) first).getRotation();
      LinearInterpolator interpolator = new LinearInterpolator();
      RotateAnimation animation =
          new RotateAnimation(rotation + 0.0F, rotation + 360.0F, 1, 0.5F, 1, 0.5F);
      animation.setDuration(1000L);
      animation.setInterpolator(interpolator);
      animation.setRepeatCount(-1);
      animation.setFillAfter(true);
      ((PercentProgressView) first).startAnimation(animation);
      second = inProgress;
    }
    // A negative value, which refresh passes, only restarts the spin; otherwise the fraction
    // becomes a percent, e.g. 0.5 gives 50.
    if (progress >= 0.0F) {
      ((PercentProgressView) first).a((int) (100 * progress));
    }
  }

  public void dispatchInputFormatChanged(TrackFormat format) {
    RendererListener listener = (RendererListener) second;
    listener.onInputFormatChanged(format);
  }

  public void dispatchDisabled(DecoderCounters counters) {
    // Makes the latest counter values visible to this thread.
    synchronized (counters) {}
    RendererListener listener = (RendererListener) second;
    listener.onDisabled(counters);
  }

  public void dispatchEnabled(DecoderCounters counters) {
    RendererListener listener = (RendererListener) second;
    listener.onEnabled(counters);
  }

  public ProgressObserver(Handler handler, RendererListener listener) {
    kind = 2;
    // A handler is required only with a listener; without a listener the handler is dropped, so
    // notifyDisabled then posts nothing.
    if (listener != null) {
      Objects.requireNonNull(handler);
    } else {
      handler = null;
    }
    this.first = handler;
    this.second = listener;
  }

  public ProgressObserver(PercentProgressView view) {
    kind = 1;
    this.first = view;
    // Starting from UNDEFINED lets the first showWaiting or showProgress act.
    second = com.belrorix.camerakit.internal.x6_2.UNDEFINED;
  }

  public ProgressObserver(ValueHolder holder) {
    kind = 12;
    this.first = holder;
  }

  public ProgressObserver(ResultProvider provider, SourceResult result) {
    kind = 15;
    first = provider;
    second = result;
  }

  public ProgressObserver(LensSession session, LensTarget target) {
    kind = 8;
    first = session;
    second = target;
  }

  public ProgressObserver(ItemSequence sequence, ItemPredicate predicate) {
    kind = 10;
    this.first = sequence;
    this.second = predicate;
  }

  public ProgressObserver(EventStream stream, TaskRunner runner) {
    kind = 0;
    first = stream;
    second = runner;
  }

  public ProgressObserver(EventStream stream, EventStream other) {
    kind = 14;
    first = stream;
    second = other;
  }

  public ProgressObserver(ScheduledTask task, ScheduledFuture future) {
    kind = 5;
    this.first = task;
    // The future is checked here because dispose cancels it without a check.
    Arguments.INSTANCE.checkNotNull(future, "future");
    this.second = future;
  }

  public ProgressObserver(LensSelection selection, StreamFactory factory) {
    kind = 9;
    first = selection;
    second = factory;
  }

  public ProgressObserver(Extractor[] extractors) {
    kind = 11;
    this.first = extractors;
  }

  @Override
  public void refresh() {
    // Only a view that has not reached DONE is redrawn.
    if (((com.belrorix.camerakit.internal.x6_2) second)
            .compareTo(com.belrorix.camerakit.internal.x6_2.DONE)
        < 0) {
      com.belrorix.camerakit.internal.x6_2 previous = (com.belrorix.camerakit.internal.x6_2) second;
      // The state is reset first because each show method does nothing when the view is already in
      // its state. Ordinal 0 then shows the waiting spin, ordinal 1 the progress spin with no
      // percent, and any other ordinal stays UNDEFINED.
      second = com.belrorix.camerakit.internal.x6_2.UNDEFINED;
      int ordinal = previous.ordinal();
      if (ordinal != 0) {
        if (ordinal == 1) {
          showProgress(-1.0F);
        }
      } else {
        showWaiting();
      }
    }
  }

  public void notifyDisabled(DecoderCounters counters) {
    // Makes the latest counter values visible to this thread.
    synchronized (counters) {}
    Handler handler = (Handler) first;
    if (handler != null) {
      // The listener is reached on the handler's thread through a posted ListenerRunnable built
      // from this and the counters.
      handler.post(new ListenerRunnable(this, counters, 0));
    }
  }

  @Override
  public void hide() {
    com.belrorix.camerakit.internal.x6_2 state = (com.belrorix.camerakit.internal.x6_2) second;
    com.belrorix.camerakit.internal.x6_2 undefined = com.belrorix.camerakit.internal.x6_2.UNDEFINED;
    // Hiding from any other state, DONE included, sets UNDEFINED, so a later show call starts
    // afresh.
    if (state != undefined) {
      ((PercentProgressView) first).clearAnimation();
      ((PercentProgressView) first).setVisibility(View.GONE);
      second = undefined;
    }
  }
}
