/*
 * Asset store and Disposable that holds nothing. exists reports false for every uri, every other
 * lookup or open throws UnsupportedOperationException, and dispose does nothing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.AssetFileDescriptor;

import androidx.annotation.NonNull;

import com.belrorix.camerakit.internal.EmptyDisposable;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;
import java.util.List;

/**
 * ResourceOpener that does nothing
 */
public final class NoopResourceOpener implements AssetStore, Disposable {

    /**
     * Shared instance; the class keeps no state, so one instance serves every caller.
     */
    @NonNull
    public static final NoopResourceOpener INSTANCE = new NoopResourceOpener();

    @Override
    public void dispose() {
        return;
    }

    @Override
    public boolean isDisposed() {
        // Reports whatever the shared empty disposable reports, since dispose changes nothing
        // here.
        return EmptyDisposable.INSTANCE.isDisposed();
    }

    @Override
    public boolean exists(@NotNull String uri) {
        // The uri must still be non-null even though its value is not used.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return false;
    }

    @Override
    public int findIndex(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Unlike exists, the lookup methods have no answer to give and always throw.
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public int count() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @NotNull
    @Override
    public String resolvePath(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @NotNull
    @Override
    public List<String> listFiles(@NotNull String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @NotNull
    @Override
    public InputStream openStream(@NotNull String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @NotNull
    @Override
    public AssetFileDescriptor openFileDescriptor(@NotNull String path) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

}
