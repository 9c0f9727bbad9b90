package app.lens2;

import app.work.WorkerBase;

public abstract class BaseWorker extends WorkerBase {
    public BaseWorker(AbstractOptions3 settings) {
        super(3);
    }
}
