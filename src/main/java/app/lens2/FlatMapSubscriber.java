/*
 * Maps each upstream item to an inner source and runs those sources one at a time, passing their
 * values downstream. drain is the serialized loop: it polls the queue while no inner source is
 * active, maps the item, refills upstream demand in batches, and either subscribes the inner
 * subscriber or reads a Callable source at once. Emissions and errors are serialized through the
 * inherited counter used by get, compareAndSet and getAndIncrement.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.lens2.ExceptionHelper;

public final class FlatMapSubscriber<T, R> extends ConcatMapSubscriber<T, R> {
   public final Subscriber2<? super R> downstream;
   public final AtomicInteger wip;

   public FlatMapSubscriber(Subscriber2<? super R> downstream, IoFunction<? super T, ? extends Subscribable<? extends R>> mapper, int prefetch) {
      super(mapper, prefetch);
      this.downstream = downstream;
      this.wip = new AtomicInteger();
   }

   @Override
   public void cancel() {
      // The cancelled flag makes repeat calls no-ops.
      if (!this.cancelled) {
         this.cancelled = true;
         this.inner.cancel();
         this.upstream.cancel();
      }
   }

   @Override
   public void drain() {
      // Only the call that raises wip from 0 runs the loop; calls made meanwhile bump wip, so the
      // loop goes round again until decrementAndGet reaches 0.
      if (this.wip.getAndIncrement() == 0) {
         while(!this.cancelled) {
            if (!this.active) {
               boolean done = this.done;
               Object item;
               try {
                  item = this.queue.poll();
               } catch (Throwable e) {
                  // A failing poll, mapper or Callable cancels upstream, adds the error to any
                  // earlier ones and ends the stream with the combined error.
                  ReactiveUtilsKt.rethrowIfFatal(e);
                  this.upstream.cancel();
                  ExceptionHelper.addThrowable(this.errors, e);
                  this.downstream.onError(this.errors.takeError());
                  return;
               }

               boolean empty = item == null;
               // done is read before the poll, so completion happens only once the queue is empty
               // after done was set.
               if (done && empty) {
                  this.downstream.onComplete();
                  return;
               }

               if (!empty) {
                  Subscribable source;
                  try {
                     Object mapped = this.mapper.apply2((T)item);
                     Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
                     source = (Subscribable)mapped;
                  } catch (Throwable e) {
                     ReactiveUtilsKt.rethrowIfFatal(e);
                     this.upstream.cancel();
                     ExceptionHelper.addThrowable(this.errors, e);
                     this.downstream.onError(this.errors.takeError());
                     return;
                  }

                  // Except in fusion mode 1, demand is refilled in batches: with limit 3, items 1
                  // and 2 are just counted and item 3 resets consumed to 0 and requests 3 more.
                  if (this.fusionMode != 1) {
                     int consumed = this.consumed + 1;
                     if (consumed == this.limit) {
                        this.consumed = 0;
                        this.upstream.request(consumed);
                     } else {
                        this.consumed = consumed;
                     }
                  }

                  // A Callable source is evaluated on the spot, and a null result is skipped for
                  // the next item.
                  if (source instanceof Callable) {
                     Callable callable = (Callable)source;
                     Object value;
                     try {
                        value = callable.call();
                     } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        this.upstream.cancel();
                        ExceptionHelper.addThrowable(this.errors, e);
                        this.downstream.onError(this.errors.takeError());
                        return;
                     }

                     if (value == null) {
                        continue;
                     }

                     if (this.inner.unbounded) {
                        // Emit directly while no other emission is in progress.
                        if (this.get() == 0 && this.compareAndSet(0, 1)) {
                           this.downstream.onNext3((R)value);
                           // A failed reset means an error path raised the counter during onNext3,
                           // so the error is delivered here.
                           if (!this.compareAndSet(1, 0)) {
                              this.downstream.onError(this.errors.takeError());
                              return;
                           }
                        }
                        continue;
                     }

                     // Otherwise the value is wrapped so the inner subscriber delivers it under
                     // its own demand, and active blocks polling meanwhile.
                     this.active = true;
                     this.inner.onSubscribe(new SingleValueSubscription(value, this.inner));
                  } else {
                     this.active = true;
                     source.subscribe(this.inner);
                  }
               }
            }

            if (this.wip.decrementAndGet() == 0) {
               return;
            }
         }
      }
   }

   @Override
   public void initQueue() {
      // Downstream receives this subscriber as its subscription, so its requests and cancels reach
      // request and cancel.
      this.downstream.onSubscribe(this);
   }

   @Override
   public void onError(Throwable e) {
      // getAndIncrement returning 0 means no emission is running; otherwise the emitter finds the
      // counter at 2 after onNext3 and sends the error itself.
      if (ExceptionHelper.addThrowable(this.errors, e)) {
         this.upstream.cancel();
         if (this.getAndIncrement() == 0) {
            this.downstream.onError(this.errors.takeError());
         }
      } else {
         RxUtilsKt.reportUndeliverable(e);
      }
   }

   @Override
   public void onError2(Throwable e) {
      // Same as onError, but cancels the inner subscription rather than upstream.
      if (ExceptionHelper.addThrowable(this.errors, e)) {
         this.inner.cancel();
         if (this.getAndIncrement() == 0) {
            this.downstream.onError(this.errors.takeError());
         }
      } else {
         RxUtilsKt.reportUndeliverable(e);
      }
   }

   @Override
   public void onNext2(R value) {
      if (this.get() == 0 && this.compareAndSet(0, 1)) {
         this.downstream.onNext3(value);
         if (this.compareAndSet(1, 0)) {
            return;
         }
         this.downstream.onError(this.errors.takeError());
      }
   }

   @Override
   public void request(long count) {
      // Downstream demand goes only to the inner subscriber; upstream is requested by drain's
      // batch refill.
      this.inner.request(count);
   }
}
