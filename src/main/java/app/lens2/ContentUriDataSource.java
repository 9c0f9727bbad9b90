/*
 * Opens a content URI through the ContentResolver as an asset file descriptor and streams bytes
 * from it, reporting each stage to the AbstractTransferMeter base. open2 positions the stream at
 * the requested offset and sets how many bytes may be read, with -1 meaning unbounded. read counts
 * that budget down, and close releases the stream and descriptor. transferInitializing runs before
 * the open and transferStarted only after it succeeds; sampleBandwidth runs only when closing a
 * source that opened.
 */
package app.lens2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriDataSource extends AbstractTransferMeter {
    public final ContentResolver contentResolver;

    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public ContentUriDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public long open2(DataSpec dataSpec) throws ContentDataSourceException {
        try {
            // The URI is stored before anything can fail, so getUri reports the attempted source
            // until close clears it.
            uri = dataSpec.uri;

            transferInitializing(dataSpec);
            AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor =
                    contentResolver.openAssetFileDescriptor(uri, "r");
            if (assetFileDescriptor == null) {
                throw new FileNotFoundException("Could not open file descriptor for: " + uri);
            }

            FileInputStream inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            this.inputStream = inputStream;

            long assetStartOffset = assetFileDescriptor.getStartOffset();
            // Skips past the asset's start offset plus the requested offset, then subtracts the
            // start offset. For example, start 100 and offset 50 skip 150, and a full skip leaves
            // 50.
            long skipped = inputStream.skip(assetStartOffset + dataSpec.offset) - assetStartOffset;
            if (skipped != dataSpec.offset) {
                // We expect the skip to be satisfied in full. If it isn't then we're probably trying
                // to skip beyond the end of the data.
                throw new EOFException();
            }

            // An explicit requested length takes precedence over any length derived from the file.
            if (dataSpec.length != -1L) {
                bytesRemaining = dataSpec.length;
            } else {
                long assetFileDescriptorLength = assetFileDescriptor.getLength();
                if (assetFileDescriptorLength == AssetFileDescriptor.UNKNOWN_LENGTH) {
                    // The asset must extend to the end of the file. If FileInputStream.getChannel().size()
                    // returns 0 then the remaining length cannot be determined.
                    FileChannel channel = inputStream.getChannel();
                    long channelSize = channel.size();
                    bytesRemaining = channelSize == 0 ? -1L : channelSize - channel.position();
                } else {
                    // The asset has an associated length.
                    bytesRemaining = assetFileDescriptorLength - skipped;
                }
            }
        } catch (IOException e) {
            // Any I/O failure while opening is wrapped, including the EOFException from a short
            // skip, and opened stays false in that case.
            throw new ContentDataSourceException(e);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws ContentDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // The cast cannot overflow because the minimum never exceeds readLength.
                int bytesToRead = bytesRemaining == -1L ? readLength
                        : (int) Math.min(bytesRemaining, readLength);
                bytesRead = inputStream.read(buffer, offset, bytesToRead);
            } catch (IOException e) {
                throw new ContentDataSourceException(e);
            }

            if (bytesRead == -1) {
                // With a known budget, reaching the end early is an error; with an unknown budget,
                // end of stream is a normal result.
                if (bytesRemaining != -1L) {
                    // End of stream reached having not read sufficient data.
                    throw new ContentDataSourceException(new EOFException());
                }
                return -1;
            }

            if (bytesRemaining != -1L) {
                bytesRemaining -= bytesRead;
            }
            bytesTransferred(bytesRead);
            return bytesRead;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws ContentDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSourceException(e);
        } finally {
            // The nested finally blocks make sure the descriptor is closed and both fields are
            // cleared even when closing the stream throws.
            inputStream = null;
            try {
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e) {
                throw new ContentDataSourceException(e);
            } finally {
                assetFileDescriptor = null;
                // Clearing opened first means repeated close calls sample bandwidth only once.
                if (opened) {
                    opened = false;
                    sampleBandwidth();
                }
            }
        }
    }
}
