package app.lens2;

import android.os.Handler;
import android.os.HandlerThread;


// Its types 0 (MAIN_DATA) and 1 (LEGAL) were moved, with their lines, to ServiceFactoryCases.java (stays
// on build/excluded.txt): they need threading.DefaultExecutorFactory's Context constructor (in its Cases file), ExecutorDefaults
// and ServiceInstance (found nowhere). get() throws for them here rather than fall to the default case.

public final class ServiceFactory implements ValueProvider {

    public static final ServiceFactory MAIN_DATA = new ServiceFactory(0);

    public static final ServiceFactory LEGAL = new ServiceFactory(1);

    public static final ServiceFactory PLATFORM_DB = new ServiceFactory(2);

    public static final ServiceFactory SINGLE_CPU = new ServiceFactory(3);

    public static final ServiceFactory LOCATION = new ServiceFactory(4);

    @Override
    public final Object get() {

        switch (this.type) {
            case 0:
            case 1:
                throw new IllegalStateException("ServiceFactory type " + this.type + ": moved to ServiceFactoryCases.java");
            case 2: {
                return SchedulingExecutors.INSTANCE.createThreadExecutor("platform-db-writer", 4);
            }
            case 3: {
                final NamedThreadFactory namedThreadFactory = SchedulingExecutors.INSTANCE.createNamedThreadFactory("SINGLE_CPU", 10);

                final com.belrorix.camerakit.internal.n_2 threadPool = new com.belrorix.camerakit.internal.n_2(1, namedThreadFactory);

                namedThreadFactory.executor = threadPool;

                return threadPool;
            }
            default: {

                final SchedulingExecutors instance = SchedulingExecutors.INSTANCE;

                final HandlerThread handlerThread = new HandlerThread("LocationHand", 10);

                instance.startThreadSafely(new ResourceTask(handlerThread));

                return new Handler(handlerThread.getLooper());
            }
        }
    }

    public final int type;

    public ServiceFactory(final int type) {
        this.type = type;
    }
}
