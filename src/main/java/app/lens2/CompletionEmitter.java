package app.lens2;

/**
 * The emitter a created Completable (CompletableCreate) hands to its CompletableOnSubscribe body.
 * DisposableRef is the one implementation: the body ties the resource it opens to the subscription
 * with DisposableHelper.set((DisposableRef) emitter, resource), so disposing the subscription
 * releases it.
 */
public interface CompletionEmitter {
}
