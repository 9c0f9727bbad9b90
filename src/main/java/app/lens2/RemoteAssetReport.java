package app.lens2;

/**
 * Missing from the first commit, whose ProcessedLens and AssetLoadFailed name it ServiceConfigUtil
 * (there the gRPC call base): what a remote-assets processor reports for each asset it resolves.
 */
public abstract class RemoteAssetReport {

    public RemoteAssetReport(int kind) {
    }
}
