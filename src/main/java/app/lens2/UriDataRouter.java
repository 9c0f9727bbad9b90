/*
 * Serves several roles selected by kind, keeping role-specific objects in the untyped first,
 * second and third slots. Kind 6 is a completion observer: first is a CompositeDisposable of
 * subscriptions, second a once-only AtomicBoolean, and third the downstream observer, so the first
 * terminal signal ends the group. Kind 1 emits broadcasts: first is the application context,
 * second an IntentFilter and third a dispatcher. In kind 1, subscribe registers a receiver and
 * unregisterReceiver2 removes it. Each method's casts assume its own kind's slot types.
 */
package app.lens2;

import app.support.RxUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.looksery.sdk.domain.UriRequest;
import com.looksery.sdk.facedetector.ExternalFaceDetectorFactory;
import com.looksery.sdk.facedetector.FaceDetector;
import com.looksery.sdk.io.ResourceResolver;
import com.looksery.sdk.listener.UriListener;
import com.looksery.sdk.media.VideoStream;
import com.looksery.sdk.media.VideoStreamFactory;
import broadcast.BroadcastListener;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.Disposables;
import dispatch.BroadcastDispatcher;
import unnamed.LinkClickListener;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class UriDataRouter<T> implements ObservableOnSubscribe, CompletionObserver {

    // Selects which of the merged behaviours this instance provides
    public int kind;
    /**
     * CompositeDisposable for kind 6, application Context for kind 1, a deque for kind 27.
     */
    public Object first;
    /**
     * AtomicBoolean for kind 6, IntentFilter for kind 1; unchecked casts store these despite the T
     * type parameter.
     */
    public T second;
    public Object third;


    @Override
    public void onSubscribe(Disposable disposable) {
        ((CompositeDisposable) this.first).add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // Only the first terminal signal wins the compareAndSet: it disposes every tracked
        // subscription and forwards the error. An error arriving after that goes to
        // reportUndeliverable instead of being lost.
        if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
            ((CompositeDisposable) this.first).dispose();
            ((CompletionObserver) this.third).onError(e);
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        // The first completion also ends the whole group; a completion after an earlier terminal
        // signal is ignored without any report.
        if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
            ((CompositeDisposable) this.first).dispose();
            ((CompletionObserver) this.third).onComplete();
        }
    }

    private void unregisterReceiverSafely(BroadcastReceiver broadcastReceiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it means a second unregister does not throw.
        try {
            ((Context) this.first).unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException unused) {
        }
    }


    public UriDataRouter(CompositeDisposable disposable, AtomicBoolean atomicBoolean, CompletionObserver observer) {
        this.kind = 6;
        this.first = disposable;
        // The caller's flag is used as is; it must be false for any terminal signal to pass
        // through.
        this.second = (T) atomicBoolean;
        this.third = observer;
    }

    /**
     * Kind 27: three empty deques; kind 14: gRPC's default subchannel options (InitialOptions.DEFAULT read as
     * io.grpc.Attributes.EMPTY, the CreateSubchannelArgs builder's defaults). The other kinds this constructor
     * builds (12 and the lazily built default) are still in UriDataRouterMoved.java.
     */
    public UriDataRouter(int kind) {
        this.kind = kind;
        if (kind == 27) {
            this.first = new ArrayDeque<>();
            this.second = (T) new ArrayDeque<>();
            this.third = new ArrayDeque<>();
            return;
        }
        if (kind == 14) {
            this.second = (T) io.grpc.Attributes.EMPTY;
            // An array with zero rows of two columns each.
            this.third = (Object[][]) Array.newInstance(Object.class, 0, 2);
            return;
        }
    }

    /**
     * Static entry point that reaches the private unregisterReceiverSafely from outside this
     * class.
     */
    public static void unregisterReceiver2(UriDataRouter k, BroadcastReceiver receiver) {
        k.unregisterReceiverSafely(receiver);
    }

    public UriDataRouter(Context context, IntentFilter w, Dispatcher x) {
        this.kind = 1;
        // The application context is kept so that the registration does not hold on to a
        // shorter-lived context.
        this.first = context.getApplicationContext();
        this.second = (T) w;
        this.third = x;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        CompositeDisposable disposables = new CompositeDisposable();
        // Only checks that the dispatcher is non-null and a BroadcastDispatcher; it is not used
        // further here.
        Objects.requireNonNull((BroadcastDispatcher) (Dispatcher) this.third);
        BroadcastListener receiver = new BroadcastListener(emitter);
        SafeSubscriber safeSubscriber = (SafeSubscriber) emitter;
        Disposables.add(safeSubscriber, disposables);
        Context context = (Context) this.first;
        // With no context, no receiver is registered and the emitter gets no error.
        if (context != null) {
            try {
                // The unregister task is added only after registration succeeds. If
                // registerReceiver throws IllegalArgumentException, the error goes to the
                // subscriber through tryOnError instead.
                context.registerReceiver(receiver, (IntentFilter) this.second);
                DispatchTask3 task = new DispatchTask3(this, receiver);
                disposables.add(new RunnableConsumer(task));
            } catch (IllegalArgumentException e) {
                safeSubscriber.tryOnError(e);
            }
        }
    }

}
