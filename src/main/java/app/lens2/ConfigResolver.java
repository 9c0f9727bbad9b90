/*
 * Turns an IndexedItem into a call site for either observable or completable use, built from the
 * stored factory, a key tagged once at construction, and the item's index.
 */
package app.lens2;

import app.support.MiscUtilsKt;

public final class ConfigResolver implements TransformerFactory {

  public final FeaturePath key;
  public final RenderListener factory;

  public ConfigResolver(NamedProject nodeKey, RenderListener factory) {
    this.factory = factory;
    this.key = nodeKey.newTagged("");
  }

  @Override
  public Transformer5 transformObservable(Object obj) {
    // A non-IndexedItem argument throws ClassCastException here.
    IndexedItem typeIndexable = (IndexedItem) obj;
    return MiscUtilsKt.createCallSite(factory, key, typeIndexable.getIndex(), 0, 4);
  }

  @Override
  public CompletableTransform transformCompletable(Object obj) {
    IndexedItem typeIndexable = (IndexedItem) obj;
    return MiscUtilsKt.createCallSite(factory, key, typeIndexable.getIndex(), 0, 4);
  }
}
