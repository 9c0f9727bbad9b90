/*
 * Serializable value key identifying a page by feature, type and optional parent. Only type must
 * be non-null. Equality compares all three fields with null-safe checks, and a null feature or
 * parent hashes as 0.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.hash.HashUtils;
import java.io.Serializable;

public final class TypedPageKey implements Serializable {
    public final NamedProject feature;
    public final String type;
    public final FeaturePath2 parent;

    public TypedPageKey(NamedProject namedProject, String str, FeaturePath2 featurePath2) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.feature = namedProject;
        this.type = str;
        this.parent = featurePath2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedPageKey)) {
            return false;
        }
        TypedPageKey other = (TypedPageKey) obj;
        if (!Intrinsics.areEqual(this.feature, other.feature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, other.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the feature's hash times 31, mixes in type through HashUtils.mix
        // with factor 31, then adds the parent's hash.
        int hash = HashUtils.mix(this.type, (this.feature == null ? 0 : this.feature.hashCode()) * 31, 31);
        FeaturePath2 featurePath2 = this.parent;
        return hash + (featurePath2 == null ? 0 : featurePath2.hashCode());
    }

    @Override
    public String toString() {
        // Prints as TypedUiPageFactory(feature=…, type=…, parent=…), using each field's own
        // toString.
        StringBuilder builder = DnMessages.begin("TypedUiPageFactory(feature=");
        builder.append(this.feature);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", parent=");
        builder.append(this.parent);
        builder.append(')');
        return builder.toString();
    }
}
