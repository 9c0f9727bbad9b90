/*
 * Asset store over one resource, in one of two modes chosen by the constructor and recorded in
 * kind. Kind 1 reads a content uri through a ContentResolver and adds each opened stream or file
 * descriptor to a CompositeDisposable, which dispose disposes. Kind 0 reads from a
 * BlobStoreReader's stream or blob file and checks one RunnableDisposable before every open. In
 * both modes, exists matches paths that start with the uri's string form, listFiles is empty,
 * findIndex and count return 1, and exists reports false once the store is disposed.
 */
package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class UriDataSource implements AssetStore {
    /**
     * 0 for the blob-reader constructor, 1 for the content-resolver one; every method switches on
     * it.
     */
    public final int kind;
    /**
     * BlobStoreReader in kind 0, ContentResolver in kind 1.
     */
    public final Object source;
    /**
     * AbstractConfig3 in kind 0, android Uri in kind 1.
     */
    public final Object uri;

    /**
     * RunnableDisposable in kind 0, CompositeDisposable in kind 1; the casts in each method rely
     * on this pairing.
     */
    public final Object disposables;
    /**
     * Set to 1 in both constructors and returned by count.
     */
    public final int version;

    /**
     * Builds kind 1, checks both arguments for null and starts with an empty composite.
     */
    public UriDataSource(ContentResolver contentResolver, Uri uri) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        this.source = contentResolver;
        this.uri = uri;
        com.belrorix.camerakit.internal.MediaUtils.lazy(new ContentSourceInitializer(this));
        this.disposables = new CompositeDisposable();
        this.version = 1;
    }

    /**
     * Uses the label of a Labeled2 uri as its string form; a uri of another type, or a null label,
     * throws IllegalArgumentException.
     */
    public String resolveUriString(AbstractConfig3 uri) {
        Labeled2 labeledUri = uri instanceof Labeled2 ? (Labeled2) uri : null;
        String label = labeledUri != null ? labeledUri.getLabel() : null;
        if (label != null) {
            return label;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected empty Uri: ", uri));
    }

    @Override
    public List listFiles(String str) {
        switch (this.kind) {
            case 0:
                return kotlin.collections.EmptyList.INSTANCE;
            default:
                return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    @Override
    public String resolvePath(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "uri");
                // Kind 0 ignores the argument apart from the null check and returns the origin
                // uri's label.
                return resolveUriString((AbstractConfig3) this.uri);
            default: {
                Intrinsics.checkNotNullParameter(str, "uri");
                // Kind 1 likewise ignores the argument and returns the content uri string.
                String contentUri = ((Uri) this.uri).toString();
                Intrinsics.checkNotNull(contentUri, "contentUri.toString()");
                return contentUri;
            }
        }
    }

    @Override
    public int findIndex(String str) {
        // Both kinds accept any non-null path and report 1.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "uri");
                return 1;
            default:
                Intrinsics.checkNotNullParameter(str, "uri");
                return 1;
        }
    }

    @Override
    public InputStream openStream(String str) throws IOException {
        switch (this.kind) {
            case 0: {
                // An open after dispose surfaces as an IOException that wraps an
                // IllegalStateException.
                if (((Disposable) this.disposables).isDisposed()) {
                    throw new IOException(new IllegalStateException("openResource: resource to [" + (AbstractConfig3) this.uri
                            + "] has been disposed already"));
                }
                InputStream inputStream = ((BlobStoreReader) this.source).inputStream;
                // Returns the reader's stream as is when it is already buffered; otherwise wraps
                // it in an 8192-byte buffer.
                return inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
            }
            default: {
                // The resolver may return null; a non-null stream is added to the composite before
                // it is returned.
                InputStream stream = ((ContentResolver) this.source).openInputStream((Uri) this.uri);
                if (stream == null) {
                    stream = null;
                } else {
                    Disposable handle = FlowUtilsKt.fromCloseable(stream);
                    CompositeDisposable disposableSet = (CompositeDisposable) this.disposables;
                    Intrinsics.checkNotNull(disposableSet, "compositeDisposable");
                    disposableSet.add(handle);
                }
                // A null from the resolver becomes an IOException that names the requested path.
                if (stream == null) {
                    throw new IOException("Can't open inputStream for " + str + ".");
                }
                return stream;
            }
        }
    }

    @Override
    public AssetFileDescriptor openFileDescriptor(String str) throws IOException {
        switch (this.kind) {
            case 0:
                // Same disposed check as openStream.
                if (((Disposable) this.disposables).isDisposed()) {
                    throw new IOException(new IllegalStateException("openResourceFd: resource to [" + (AbstractConfig3) this.uri
                            + "] has been disposed already"));
                }
                // Opens the blob file as a new parcel descriptor, wrapped with offset 0 and length
                // -1.
                return new AssetFileDescriptor(ParcelFileDescriptor.open(((BlobStoreReader) this.source).blobFile, 268435456), 0L, -1L);
            default: {
                // Opened with mode "r"; a non-null descriptor is added to the composite, and a
                // null one is turned into an IOException below.
                AssetFileDescriptor descriptor = ((ContentResolver) this.source).openAssetFileDescriptor((Uri) this.uri, "r");
                if (descriptor == null) {
                    descriptor = null;
                } else {
                    Disposable handle = FlowUtilsKt.fromCloseable(descriptor);
                    CompositeDisposable disposableSet = (CompositeDisposable) this.disposables;
                    Intrinsics.checkNotNull(disposableSet, "compositeDisposable");
                    disposableSet.add(handle);
                }
                if (descriptor == null) {
                    throw new IOException("Can't open AssetFileDescriptor for " + str + ".");
                }
                return descriptor;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return ((Disposable) this.disposables).isDisposed();
            default:
                // Kind 1 reads the composite's disposed field directly.
                return ((CompositeDisposable) this.disposables).disposed;
        }
    }

    @Override
    public void dispose() {
        // After disposal, exists returns false in both kinds; kind 0 also rejects further opens.
        switch (this.kind) {
            case 0:
                ((Disposable) this.disposables).dispose();
                return;
            default:
                ((CompositeDisposable) this.disposables).dispose();
                return;
        }
    }

    @Override
    public boolean exists(String str) {
        int kind = this.kind;
        boolean found = true;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "uri");
                return ((Disposable) this.disposables).isDisposed()
                        || !StringsKt.startsWith(str, resolveUriString((AbstractConfig3) this.uri), false) ? false : found;
            default:
                Intrinsics.checkNotNullParameter(str, "uri");
                // Same prefix rule against the content uri string, returning false once the
                // composite is disposed.
                if (!((CompositeDisposable) this.disposables).disposed) {
                    String contentUri = ((Uri) this.uri).toString();
                    Intrinsics.checkNotNull(contentUri, "contentUri.toString()");
                    if (StringsKt.startsWith(str, contentUri, false)) {
                        return found;
                    }
                }
                return false;
        }
    }

    @Override
    public int count() {
        switch (this.kind) {
            case 0:
                return this.version;
            default:
                return this.version;
        }
    }

    /**
     * Builds kind 0; only the uri is null-checked, and the single disposable wraps a RunnableTask
     * over this object.
     */
    public UriDataSource(BlobStoreReader resourceReader, AbstractConfig3 uri) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(uri, "originUri");
        this.source = resourceReader;
        this.uri = uri;

        RunnableTask task = new RunnableTask(this);
        this.disposables = new RunnableDisposable(task);

        this.version = 1;
    }
}
