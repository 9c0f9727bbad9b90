package com.belrorix.camerakit.internal;

// Missing from the first commit; ShoppingLensMapper.runWithFileCheck and MediaMetadataReader need
// it: the checked failure of reading a media file's metadata, with a message and its cause.
public final class xo5 extends BaseException {
    public xo5(String message, Throwable cause) {
        super(message, cause);
    }
}
