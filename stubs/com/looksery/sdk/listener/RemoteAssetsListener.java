package com.looksery.sdk.listener;

import com.looksery.sdk.domain.RemoteAssetType;

/** Stand-in for the native lens engine's remote asset requests (com.looksery.sdk is not served). */
public interface RemoteAssetsListener {
    String requestEncryptAndUploadAsset(String path, String effectId, String assetBatchId, byte[] encryptionKey, byte[] encryptionIv, boolean z, RemoteAssetType assetType);

    String requestUploadAsset(String path, String effectId, String assetBatchId, boolean z);
}
