package com.belrorix.camerakit.internal;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.IOException;

/**
 * Missing from the first commit: app.lens2.UdpDataSource throws this around every IOException of
 * its socket open, timeout setting and receive. It is ExoPlayer's UdpDataSource.UdpDataSourceException,
 * which the served 2.19.1 makes final (with only a (cause, errorCode) constructor), so this stands
 * on its served base with the error code ExoPlayer's one-argument data source exceptions give.
 */
public class aj extends DataSourceException {
    public aj(IOException cause) {
        super(cause, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }
}
