package com.belrorix.camerakit.internal;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.IOException;

/**
 * Missing from the first commit: app.lens2.ResourceDataSource (its asset mode) throws this around
 * every IOException of its asset reads. It is ExoPlayer's AssetDataSource.AssetDataSourceException,
 * which the served 2.19.1 makes final, so this stands on its served base with the same error code
 * its one-argument constructor gives.
 */
public class nh extends DataSourceException {
    public nh(IOException cause) {
        super(cause, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }
}
