package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

import app.lens2.ap1;

public final class SubjectSubscriptionPublisher<T> implements Subscribable2<T> {

    public final AtomicReference<ap1<T>> subjectRef;

    public SubjectSubscriptionPublisher(AtomicReference<ap1<T>> subjectRef) {
        this.subjectRef = subjectRef;
    }

    @Override
    public void subscribe(LensObserver2<? super T> observer) {
        AtomicDisposable parent = new AtomicDisposable<>(observer);
        observer.onSubscribe(parent);

        ap1<T> ps;
        ap1<T> u;

        for (; ; ) {
            ps = subjectRef.get();
            if (ps == null || ps.D()) {
                u = new ap1<>(subjectRef);
                if (!subjectRef.compareAndSet(ps, u)) {
                    continue;
                }

                ps = u;
            }

            boolean doNext;

            for (; ; ) {
                AtomicDisposable[] a = (AtomicDisposable[]) ps.v.get();
                if (a == ap1.z) {
                    doNext = false;
                    break;
                }

                int n = a.length;

                AtomicDisposable[] b = new AtomicDisposable[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = parent;

                if (ps.v.compareAndSet(a, b)) {
                    doNext = true;
                    break;
                }
            }

            if (doNext) {
                if (!parent.compareAndSet(null, ps)) {
                    ps.a(parent);
                }
                break;
            }
        }

    }
}
