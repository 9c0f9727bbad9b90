/*
 * Runs one deferred session query when invoked as a Callable: the constructor stores an owner and
 * three string arguments, and call() uses the stored mode to choose the query. Each branch of
 * call() first calls prepare() on the owner's manager, then reads the manager's session and passes
 * it to ComponentChecks.checkReady. It then returns that session's result for the three strings in
 * their stored order.
 */
package app.lens3;

import java.util.concurrent.Callable;

public final class DeferredCallTask implements Callable {
    /**
     * Selects the query in call(): 0 and 1 use fetchEntries, and 2 or any other value uses
     * fetchRecords.
     */
    public final int mode;
    public final OwnerHolder owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    /**
     * Every branch stores the same four values, so mode changes nothing here and only matters
     * later in call(); mode 0 takes the default branch.
     */
    public DeferredCallTask(OwnerHolder owner, String firstArg, String secondArg, String thirdArg, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.owner = owner;
                this.firstArg = firstArg;
                this.secondArg = secondArg;
                this.thirdArg = thirdArg;
                return;
            }
            case 2: {
                this.owner = owner;
                this.firstArg = firstArg;
                this.secondArg = secondArg;
                this.thirdArg = thirdArg;
                return;
            }
            case 3: {
                this.owner = owner;
                this.firstArg = firstArg;
                this.secondArg = secondArg;
                this.thirdArg = thirdArg;
                return;
            }
            default: {
                this.owner = owner;
                this.firstArg = firstArg;
                this.secondArg = secondArg;
                this.thirdArg = thirdArg;
                return;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                this.owner.manager.prepare();
                // The session field is read only after prepare() returns, so it is whatever the
                // manager holds once prepare() has run.
                CameraSession session = this.owner.manager.session;
                ComponentChecks.checkReady(session);
                return session.fetchEntries(this.firstArg, this.secondArg, this.thirdArg);
            }
            case 1: {
                this.owner.manager.prepare();
                CameraSession session = this.owner.manager.session;
                ComponentChecks.checkReady(session);
                return session.fetchEntries(this.firstArg, this.secondArg, this.thirdArg);
            }
            case 2: {
                this.owner.manager.prepare();
                CameraSession session = this.owner.manager.session;
                ComponentChecks.checkReady(session);
                return session.fetchRecords(this.firstArg, this.secondArg, this.thirdArg);
            }
            default: {
                this.owner.manager.prepare();
                CameraSession session = this.owner.manager.session;
                ComponentChecks.checkReady(session);
                return session.fetchRecords(this.firstArg, this.secondArg, this.thirdArg);
            }
        }
    }
}
