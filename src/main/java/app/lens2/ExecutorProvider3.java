/*
 * Hands out the schedulers for main, camera, lens, background and audio work, each taken from its
 * own MediaUtils.lazy holder. The constructor wraps one SchedulerInitializer per holder, giving it
 * this provider and an integer that selects the scheduler it makes. Each getter reads its holder
 * with getValue and casts the result to ExecutorScheduler. Getter and field names do not pair by
 * name: the main scheduler comes from the ui holder, the lenses scheduler from the main holder,
 * and the camera scheduler from the single holder.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class ExecutorProvider3 extends SchedulerProvider2 {
    public final FeaturePath context;
    public final DisposableSchedulers disposableExecutors;
    public final ValueHolder4 backgroundExecutor$delegate;
    public final ValueHolder4 computeExecutor$delegate;
    public final ValueHolder4 ioExecutor$delegate;
    public final ValueHolder4 mainExecutor$delegate;
    public final ValueHolder4 singleExecutor$delegate;
    public final ValueHolder4 timerExecutor$delegate;
    public final ValueHolder4 uiExecutor$delegate;

    public ExecutorProvider3(FeaturePath context, DisposableSchedulers disposableExecutors) {
        // The context goes to the base class and is also kept here.
        super(context);
        this.context = context;
        this.disposableExecutors = disposableExecutors;
        // The integer tags are not in field order: background is 7, io is 6, ui is 4 and single is
        // 5.
        this.backgroundExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 7));
        this.computeExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 0));
        this.mainExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 1));
        this.ioExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 6));
        this.uiExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 4));
        this.timerExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 3));
        this.singleExecutor$delegate = MediaUtils.lazy(new SchedulerInitializer(this, 5));
        MediaUtils.lazy(new SchedulerInitializer(this, 2));
    }

    @Override
    public Scheduler getMainScheduler() {
        // If a holder yields anything other than an ExecutorScheduler, this getter throws
        // ClassCastException, and so does each getter below.
        return (ExecutorScheduler) this.uiExecutor$delegate.getValue();
    }

    @Override
    public Scheduler getCameraScheduler() {
        return (ExecutorScheduler) this.singleExecutor$delegate.getValue();
    }

    @Override
    public Scheduler getLensesScheduler() {
        return (ExecutorScheduler) this.mainExecutor$delegate.getValue();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        return (ExecutorScheduler) this.backgroundExecutor$delegate.getValue();
    }

    @Override
    public Scheduler getAudioScheduler() {
        return (ExecutorScheduler) this.ioExecutor$delegate.getValue();
    }
}
