package app.lens2;

/**
 * Pipeline with its types fixed to BaseProvider and ThrowawayBase, adding no members.
 */
public interface MediaTransform extends Pipeline<BaseProvider, ThrowawayBase> {
}
