/*
 * Immutable holder that groups a store factory, an update stream, a serializer and a scope; the
 * constructor stores each factory and scope twice.
 */
package app.lens2;

import android.content.Context;

public final class DataStoreHolder implements TransferMarker {
    public final ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> storeFactory;

    public final ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> storeFactoryBackup;

    public final Observable<LensBaseState> updates;

    public final NamedProject serializer;

    public final Listener4 scope;

    public final Listener4 scopeBackup;

    public DataStoreHolder(ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> storeFactory,
                           Observable<LensBaseState> updates,
                           NamedProject serializer,
                           Listener4 scope) {
        this.storeFactory = storeFactory;
        this.scope = scope;
        // The backup fields receive the very same references as storeFactory and scope, so each
        // pair of names points at one object.
        this.storeFactoryBackup = storeFactory;
        this.updates = updates;
        this.serializer = serializer;
        this.scopeBackup = scope;
    }
}
