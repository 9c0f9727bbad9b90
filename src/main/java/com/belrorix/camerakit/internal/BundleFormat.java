/*
 * Lists the storage layouts a bundle can use. Each layout carries three flags: whether it is
 * LNS-based, whether it is LZ4-compressed, and whether it is packed as an archive.
 */
package com.belrorix.camerakit.internal;

public enum BundleFormat {
    ZIP_DIRECTORY(/* lnsBased= */false, /* lz4Compressed= */false, /* archived= */false),
    ZIP_ARCHIVE(/* lnsBased= */false, /* lz4Compressed= */false, /* archived= */true),
    LNS_LZ4(/* lnsBased= */true, /* lz4Compressed= */true, /* archived= */false),
    /**
     * There is no separate zstd flag, so this constant differs from LNS_LZ4 only because
     * lz4Compressed is false.
     */
    LNS_ZSTD(/* lnsBased= */true, /* lz4Compressed= */false, /* archived= */false),
    ;

    public final boolean lnsBased;
    public final boolean lz4Compressed;
    public final boolean archived;

    BundleFormat(boolean lnsBased, boolean lz4Compressed, boolean archived) {
        this.lnsBased = lnsBased;
        this.lz4Compressed = lz4Compressed;
        this.archived = archived;
    }
}
