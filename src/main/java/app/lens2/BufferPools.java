/*
 * Holds one shared CollectionsCtaFactory, built with 12, as a static constant.
 */
package app.lens2;

import drawing.CollectionsCtaFactory;

public abstract class BufferPools {

    public static final CollectionsCtaFactory DEFAULT_POOL = new CollectionsCtaFactory(12);
}
