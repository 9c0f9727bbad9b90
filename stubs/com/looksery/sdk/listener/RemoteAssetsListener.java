package com.looksery.sdk.listener;

import com.looksery.sdk.domain.RemoteAssetType;

/** Stand-in for the native lens engine's remote asset requests (com.looksery.sdk is not served). */
public interface RemoteAssetsListener {
    void requestRemoteAsset(String assetId, RemoteAssetType type, String avatarId, String effectId);

    void requestRemoteAssetByUrl(String assetId, RemoteAssetType type, String effectId, String url, String checksum);

    void requestEncryptedRemoteAsset(String assetId, RemoteAssetType type, String avatarId, String effectId, String assetUrl, byte[] encryptionKey, byte[] encryptionIv);

    String requestEncryptAndUploadAsset(String path, String effectId, String assetBatchId, byte[] encryptionKey, byte[] encryptionIv, boolean z, RemoteAssetType assetType);

    String requestUploadAsset(String path, String effectId, String assetBatchId, boolean z);
}
