/*
 * Adapts one of seven kinds of source to the Flowable subscription path. Each constructor records
 * the source object together with a kind code. subscribeActual switches on that code to pick the
 * bridge. Reactive sources are subscribed through a forwarding or adapter subscriber. Arrays and
 * iterables are wrapped in holders that the subscriber receives through onSubscribe.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptySubscription;

import java.util.Iterator;

public final class EmitterSource<T> extends Flowable<T> {
   // Selects which kind of source the target field holds.
   public final int kind;
   /**
    * Typed only as Object and cast back by kind in subscribeActual, so kind and target must always
    * be set together, as every constructor does.
    */
   public final Object target;

    public EmitterSource(Marker6 source) {
        super();
        this.kind = 0;
        this.target = source;
    }

    public EmitterSource(Subscribable2 source) {
        super();
        this.kind = 1;
        this.target = source;
    }

    public EmitterSource(Subscribable source) {
        super();
        this.kind = 5;
        this.target = source;
    }

    public EmitterSource(TypedMarker3 source) {
        super();
        this.kind = 6;
        this.target = source;
    }

    public EmitterSource(Observable source) {
        super();
        this.kind = 4;
        this.target = source;
    }

    public EmitterSource(Object[] array) {
        super();
        this.kind = 2;
        this.target = array;
    }

    public EmitterSource(Iterable source) {
        super();
        this.kind = 3;
        this.target = source;
    }

   @Override
   public void subscribeActual(Subscriber2 subscriber) {
      // Codes 0 to 6 come from the constructors; code 6 and any other value fall through to the
      // default branch.
      switch(kind) {
      case 0:
         ForwardingSubscriber3 forwarding = new ForwardingSubscriber3(subscriber);
         ((Completable)((Marker6)this.target)).subscribe(forwarding);
         break;
      case 1:
         ((Subscribable2)this.target).subscribe(new SubscriberAdapter(subscriber, 0));
         break;
      case 2:
         // A ValuePredicate subscriber gets the ArrayHolder constructor that takes that type, so
         // the holder can use its wider interface.
         subscriber.onSubscribe(
            subscriber instanceof ValuePredicate
               ? new ArrayHolder((ValuePredicate)subscriber, (Object[])this.target)
               : new ArrayHolder(subscriber, (Object[])this.target)
         );
         break;
      case 3:
         EmptySubscription empty = EmptySubscription.INSTANCE;

         Iterator iterator;
         boolean hasNext;
         // Creating the iterator and the first hasNext() can run user code, so both are guarded; a
         // failure still sends onSubscribe before onError to keep the signal order.
         try {
            iterator = ((Iterable)this.target).iterator();
            hasNext = iterator.hasNext();
         } catch (Throwable e) {
            // Fatal throwables are rethrown here; only the rest are sent downstream as errors.
            ReactiveUtilsKt.rethrowIfFatal(e);
            subscriber.onSubscribe(empty);
            subscriber.onError(e);
            return;
         }

         // An empty iterable completes at once with the shared empty subscription, so no adapter
         // is built.
         if (!hasNext) {
            subscriber.onSubscribe(empty);
            subscriber.onComplete();
         } else {
            IterableAdapter adapter;
            if (subscriber instanceof ValuePredicate) {
               adapter = new IterableAdapter((ValuePredicate)subscriber, iterator);
            } else {
               adapter = new IterableAdapter(subscriber, iterator);
            }

            subscriber.onSubscribe(adapter);
         }
         break;
      case 4:
         ((Observable)this.target).subscribe(new ForwardingSubscriber4(subscriber));
         break;
      case 5:
         ((Subscribable)this.target).subscribe(subscriber);
         break;
      // SubscriberAdapter mode 1 is used here, while kind 1 uses mode 0.
      default:
         SubscriberAdapter adapter = new SubscriberAdapter(subscriber, 1);
         ((Observable2)((TypedMarker3)this.target)).subscribe(adapter);
      }

   }
}
