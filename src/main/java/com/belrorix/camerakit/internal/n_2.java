package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** A scheduled thread pool of a fixed core size whose threads come from the given factory. */
public class n_2 extends ScheduledThreadPoolExecutor {

    public n_2(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
