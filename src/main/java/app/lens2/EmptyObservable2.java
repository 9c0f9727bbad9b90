package app.lens2;

public final class EmptyObservable2 extends g6_2<Object> {

    public static final g6_2<Object> INSTANCE = new EmptyObservable2();

    @Override
    public void s(final jp<? super Object> observer) {
        observer.j(com.belrorix.camerakit.internal.EmptyDisposable.NEVER);
    }
}
