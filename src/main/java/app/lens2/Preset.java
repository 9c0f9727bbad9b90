/*
 * Value holder for an identifier, a uri and an index. The ConfigHolder getters getConfig and
 * getScheduler return the identifier and the uri. Equality, hashing and the text form all cover
 * all three fields.
 */
package app.lens2;

import app.support.DnMessages;

public final class Preset extends ConfigHolder {
    public final CacheBase2 identifier;
    public final int index;
    public final AbstractConfig3 uri;

    public Preset(CacheBase2 cacheBase2, AbstractConfig3 abstractConfig3, int i) {
        super(null);
        this.identifier = cacheBase2;
        this.uri = abstractConfig3;
        this.index = i;
    }

    @Override
    public final CacheBase2 getConfig() {
        return this.identifier;
    }

    @Override
    public final AbstractConfig3 getScheduler() {
        return this.uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) obj;
        // areEqual accepts null fields on either side, unlike hashCode below.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.identifier, preset.identifier) && kotlin.jvm.internal.Intrinsics.areEqual(this.uri, preset.uri) && this.index == preset.index;
    }

    public final int hashCode() {
        // Computes (uri hash + identifier hash * 31) * 31 + index, so an identifier hash of 2, a
        // uri hash of 5 and an index of 1 give 2138; a null identifier or uri throws here.
        return ((this.uri.hashCode() + (this.identifier.hashCode() * 31)) * 31) + this.index;
    }

    public final String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("Preset(identifier=").append(this.identifier).append(", uri=").append(this.uri).append(", index="), this.index, ')');
    }
}
