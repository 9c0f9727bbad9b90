/*
 * Builds one observable from an iterable and a chain of transformers. The upstream is wrapped
 * first, then each element of sources is applied in iteration order as a flatMap stage. With an
 * empty sources the wrapped upstream is returned unchanged.
 */
package app.lens2;

import java.util.Iterator;

public final class ChainedTransformer implements IterableTransformer {
   public final Iterable sources;

   public ChainedTransformer(Iterable sources) {
      this.sources = sources;
   }

   @Override
   public Observable transform(Iterable upstream) {
      Observable source = new ObservableSourceWrapper<>(upstream);
      Iterator iterator = this.sources.iterator();

      while (iterator.hasNext()) {
         // An element that is not an IterableTransformer fails here with ClassCastException.
         IterableTransformer transformer = (IterableTransformer) iterator.next();
         source = source.flatMap(new FlowLambda(transformer));
      }

      return source;
   }
}
