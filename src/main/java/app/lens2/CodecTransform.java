/*
 * Pipeline type fixed to remote asset actions in and remote asset results out.
 */
package app.lens2;

public interface CodecTransform extends Pipeline<RemoteAssetAction, RemoteAssetResult>
{
}
