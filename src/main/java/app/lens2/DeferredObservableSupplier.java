/*
 * Supplier whose get behaviour is chosen by mode over a shared Paginator. Mode 0 builds a deferred
 * paging stream; any other mode schedules pagination if the paginator has not started.
 */
package app.lens2;

public final class DeferredObservableSupplier extends RenderableLambda implements ValueSupplier {
    public final int mode;
    public final Paginator owner;

    public DeferredObservableSupplier(Paginator owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object get() {
        Paginator owner;
        switch (this.mode) {
            case 0:
                owner = this.owner;
                CameraRollPagingSource pagingSource = new CameraRollPagingSource(owner, 0);
                // A new stream is built on every get call, and the paginator's scheduler is passed
                // to S.
                return new DeferredSourceObservable<>(pagingSource).g(1).E0().S(this.owner.scheduler);
            default:
                // Skipped once the paginator reports started; UnitValue.INSTANCE is returned
                // either way.
                if (!this.owner.isStarted()) {
                    owner = this.owner;
                    owner.scheduler.schedule(new PaginationTask(owner, 0));
                }

                return UnitValue.INSTANCE;
        }
    }
}
