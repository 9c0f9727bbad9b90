/*
 * Data source that reads either through a ResourceResolver (mode 0) or from Android assets (mode
 * 1), with each method switching on mode. open2 opens a stream for the DataSpec uri and skips to
 * the spec position. It then sets bytesRemaining from the spec length or from the stream's
 * available count, with -1 meaning unknown. read caps each call by bytesRemaining and reports the
 * bytes moved, and close releases the stream and clears the state. The opened flag makes
 * sampleBandwidth fire once for each completed open2.
 */
package app.lens2;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.looksery.sdk.io.ResourceResolver;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.lens2.DataSpec;

public final class ResourceDataSource extends AbstractTransferMeter {

    /**
     * A ResourceResolver in mode 0 or an AssetManager in mode 1; open2 casts it according to mode.
     */
    public final Object source;
    public InputStream inputStream;

    public Uri uri;
    /**
     * Bytes still to be delivered, -1 when the length is unknown, and 0 at the end of the data.
     */
    public long bytesRemaining;
    /**
     * Set only at the end of a successful open2 and cleared by close; it guards the single
     * sampleBandwidth call.
     */
    public boolean opened;
    // 0: reads through a ResourceResolver, 1: reads Android assets
    public final int mode;

    public ResourceDataSource(ResourceResolver resourceResolver) {
        super(false);
        this.mode = 0;
        this.opened = false;
        this.source = resourceResolver;
    }

    public ResourceDataSource(Context context) {
        super(false);
        this.mode = 1;
        this.source = context.getAssets();
    }

    @Override
    public Uri getUri() {
        // Both modes return the uri stored by open2, which is null before opening and after close.
        switch (this.mode) {
            case 0:
                Uri current = this.uri;
                if (current != null) {
                    return current;
                }
                break;
            default:
                Uri uri = this.uri;
                if (uri != null) {
                    return uri;
                }
                break;
        }
        return null;
    }

    @Override
    public Map getResponseHeaders() {
        switch (this.mode) {
            case 0:
                return Collections.emptyMap();
            default:
                return Collections.emptyMap();
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                // Fields are reset in finally, so the state is cleared and bandwidth is sampled
                // even when closing the stream throws; mode 0 lets that IOException propagate.
                try {
                    if (this.inputStream != null) {
                        this.inputStream.close();
                    }
                } finally {
                    this.uri = null;
                    this.inputStream = null;
                    this.bytesRemaining = 0;
                    if (this.opened) {
                        sampleBandwidth();
                        this.opened = false;
                    }
                }
                return;
            default:
                this.uri = null;
                // Mode 1 wraps a close IOException in AssetDataSourceException, while finally
                // still drops the stream and samples bandwidth.
                try {
                    if (this.inputStream != null) {
                        this.inputStream.close();
                    }
                } catch (IOException e) {
                    throw new AssetDataSourceException(e);
                } finally {
                    this.inputStream = null;
                    if (this.opened) {
                        this.opened = false;
                        this.sampleBandwidth();
                    }
                }
                return;
        }
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        int i = 0;
        switch (this.mode) {
            case 0:
                // Mode 0 returns 0 for a zero length without touching the stream, and -1 once
                // bytesRemaining is 0.
                if (length != 0) {
                    if (this.bytesRemaining != 0) {
                        // Unknown length: read up to length; a -1 from the stream falls through to
                        // return -1.
                        if (this.bytesRemaining == -1) {
                            i = this.inputStream.read(data, offset, length);
                            this.bytesTransferred(i);
                            if (i != -1) {
                                return i;
                            }
                        } else {
                            // Known length: the request is capped by what is left, so with 100
                            // left and a length of 4096 at most 100 bytes are read; after that,
                            // the next call returns -1.
                            i = (int) Math.min(this.bytesRemaining, (long) length);
                            i = this.inputStream.read(data, offset, i);
                            this.bytesTransferred(i);
                            if (i != -1) {
                                this.bytesRemaining -= i;
                                return i;
                            }
                        }
                    }
                    return -1;
                }
                return i;
            default:
                // Mode 1 checks a zero length before the end of data, so it returns 0 even when
                // nothing remains.
                if (length == 0) {
                    return 0;
                }
                if (this.bytesRemaining == 0) {
                    return -1;
                }
                try {
                    int i2 = (int) Math.min(this.bytesRemaining, (long) length);
                    // Unknown length: request the full length, because Math.min with -1 would
                    // request -1 bytes.
                    if (this.bytesRemaining == -1) {
                        i2 = length;
                    }
                    i = this.inputStream.read(data, offset, i2);
                } catch (IOException e) {
                    throw new AssetDataSourceException(e);
                }
                // In mode 1 the stream ending early while bytes are still expected is an error,
                // raised as a wrapped EOFException; with an unknown length it is a normal end.
                if (i == -1) {
                    if (this.bytesRemaining == -1) {
                        return -1;
                    }
                    throw new AssetDataSourceException(new EOFException());
                }
                if (this.bytesRemaining != -1) {
                    this.bytesRemaining -= (long) i;
                }
                this.bytesTransferred(i);
                return i;
        }
    }

    @Override
    public long open2(DataSpec dataSpec) throws IOException {
        switch (this.mode) {
            case 0:
                // The meter is notified before the resource is resolved, so transferInitializing
                // precedes any open failure.
                transferInitializing(dataSpec);
                this.uri = dataSpec.uri;
                ResourceResolver resolver = (ResourceResolver) this.source;
                this.inputStream = resolver.openResourceFd(this.uri).createInputStream();
                // A skip shorter than the requested position means the resource ends before it,
                // reported as EOFException.
                if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
                    throw new EOFException();
                }
                long length;
                if (dataSpec.length != -1) {
                    length = dataSpec.length;
                } else {
                    length = (long) this.inputStream.available();
                }
                this.bytesRemaining = length;
                // A length of Integer.MAX_VALUE is treated as unknown and stored as -1; in mode 0
                // this also applies when the spec length itself is that value.
                if (length == 2147483647) {
                    this.bytesRemaining = -1;
                }
                // Set only after the skip and the length succeed, so close samples bandwidth only
                // for completed opens.
                this.opened = true;
                transferStarted(dataSpec);
                return this.bytesRemaining;
            default:
                try {
                    this.uri = dataSpec.uri;
                    String filePath = this.uri.getPath();
                    // A uri without a path throws NullPointerException here, which the IOException
                    // wrapping below does not catch.
                    Objects.requireNonNull(filePath);
                    // Strips the 15-character "/android_asset/" prefix or a single leading slash,
                    // so the paths /android_asset/a/b.png and /a/b.png both open a/b.png.
                    if (filePath.startsWith("/android_asset/")) {
                        filePath = filePath.substring(15);
                    } else if (filePath.startsWith("/")) {
                        filePath = filePath.substring(1);
                    }
                    transferInitializing(dataSpec);
                    AssetManager assets = (AssetManager) this.source;
                    this.inputStream = assets.open(filePath, 1);
                    if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
                        throw new EOFException();
                    }
                    if (dataSpec.length != -1) {
                        this.bytesRemaining = dataSpec.length;
                    } else {
                        // Unlike mode 0, only the available() count is checked for
                        // Integer.MAX_VALUE here; a spec length is kept as given.
                        this.bytesRemaining = this.inputStream.available();
                        if (this.bytesRemaining == 2147483647) {
                            this.bytesRemaining = -1;
                        }
                    }
                } catch (IOException e) {
                    // Any IOException from opening, skipping or sizing is rethrown as
                    // AssetDataSourceException.
                    throw new AssetDataSourceException(e);
                }
                this.opened = true;
                transferStarted(dataSpec);
                return this.bytesRemaining;
        }
    }
}
