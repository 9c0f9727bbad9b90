package app.lens2;

import java.io.File;
import java.io.IOException;

/**
 * The caching interceptor's cache directory (ComponentTask's kind 6, moved out): the directory that
 * the interceptor's provider names, made when absent.
 */
public final class CacheDirInitializer implements ValueSupplier4<File> {
    public final CachingInterceptor input;

    public CacheDirInitializer(CachingInterceptor player) {
        this.input = player;
    }

    @Override
    public File getValue2() {
        try {
                        // The directory lookup and creation below touch the disk, so this runs
                        // only off the main thread.
                        DiskCacheUtils.assertNotMainThread();
                        File file = ((CachingInterceptor) this.input).cacheDirProvider.getValue2();
                        // An existing directory is returned as is; mkdirs is tried only when it is
                        // absent, and its failure becomes an IOException.
                        if (!file.exists() && !file.mkdirs()) {
                            String message = "Failed to create cache directory in [" + file + "]";
                            throw new IOException(message);
                        }
                        return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
