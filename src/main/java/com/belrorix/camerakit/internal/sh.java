package com.belrorix.camerakit.internal;

import com.google.android.exoplayer2.upstream.ContentDataSource;

import java.io.IOException;

/**
 * Missing from the first commit: app.lens2.ContentUriDataSource throws this around every
 * IOException of its content-URI reads; it is ExoPlayer's ContentDataSourceException (served).
 */
public class sh extends ContentDataSource.ContentDataSourceException {
    public sh(IOException cause) {
        super(cause);
    }
}
