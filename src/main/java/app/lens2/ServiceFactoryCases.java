package app.lens2;

// Moved out of ServiceFactory.java (stays on build/excluded.txt): get()'s cases for types 0 (MAIN_DATA)
// and 1 (LEGAL) and the import only they use. They need threading.DefaultExecutorFactory (out of the
// build), ExecutorDefaults and ServiceInstance (found nowhere). The class header is kept below as it was.
// threading.DefaultExecutorFactory is in the build now, but type 0 calls its Context constructor,
// which is still in DefaultExecutorFactoryCases (d4_2 found nowhere), and reads ExecutorDefaults.value.
import android.os.Handler;
import threading.DefaultExecutorFactory;

public final class ServiceFactory implements ValueProvider {

    @Override
    public final Object get() {

        switch (this.type) {
            case 0: {
                final int versionCode = ExecutorDefaults.value;

                return new DefaultExecutorFactory(CodecUtils.application);
            }
            case 1: {
                return new ServiceInstance();
            }
        }
    }
}
