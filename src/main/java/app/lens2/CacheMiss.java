/*
 * Cache-miss state keyed by a ResolvableUri, compared and hashed by that key alone and printed in
 * a readable multi-line form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class CacheMiss extends AbstractStateHolder {

    public final ResolvableUri expressionKey;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheMiss) {
                CacheMiss that = (CacheMiss)other;
                if (Intrinsics.areEqual(this.expressionKey, that.expressionKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Built from the key alone, matching equals, so equal misses hash alike.
        return this.expressionKey.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.begin("Cache.Miss(\n\turi=");
        AbstractConfig3 uri = this.expressionKey.uri;
        Labeled2 labeled;
        // A Labeled2 uri with a non-null label prints as that label. Any other uri, or a null
        // label, prints as the uri itself. The key's cacheKey follows in either case.
        if (uri instanceof Labeled2) {
            labeled = (Labeled2)uri;
        } else {
            labeled = null;
        }

        Object label;
        if (labeled != null) {
            label = labeled.getLabel();
        } else {
            label = null;
        }

        return DnMessages.appendWithSuffix(builder.append(label == null ? this.expressionKey.uri : label).append(", \n\tkey="), this.expressionKey.cacheKey, "\n)");
    }

    /**
     * The key is also handed to the superclass.
     */
    public CacheMiss(ResolvableUri expressionKey) {
        super(expressionKey);
        this.expressionKey = expressionKey;
    }
}
