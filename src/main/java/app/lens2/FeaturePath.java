/*
 * Names a location as a feature plus ordered string segments, with a set of labels carried along.
 * withSegment derives child paths without altering the receiver. Equality and hashing look at the
 * feature and the segments, never at the labels.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

/**
 * Identifies data inside a feature by the feature and a list of path segments.
 */
public class FeaturePath {

    public final NamedProject feature;
    public final List<String> path;
    public final Set<Object> labels;

    public final String getFeatureName() {
        // Returns the first segment when there is one, and falls back to the feature's name only
        // for an empty path.
        if (!path.isEmpty()) {
            return path.get(0);
        } else {
            return this.feature.name;
        }
    }

    @Override
    public String toString() {
        // Segments are joined by dots with no limit. Feature cam with [a, b] gives cam.a.b; an
        // empty path gives cam followed by a trailing dot.
        return this.feature.name + "." + CollectionsKt.joinToString(this.path, ".", "", "", -1, "...", null);
    }

    public FeaturePath(NamedProject feature, List<String> path, Set<Object> labels) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.feature = feature;
        this.path = path;
        this.labels = labels;
    }

    public final FeaturePath withSegment(String segment) {
        NamedProject featureName = this.feature;
        // Copies the segments into a new mutable list, so the receiver's path is unchanged.
        List<String> list = CollectionsKt.toMutableList(this.path);
        list.add(segment);
        return new FeaturePath(featureName, list, this.labels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeaturePath)) {
            return false;
        }
        FeaturePath that = (FeaturePath) other;
        if (!Intrinsics.areEqual(this.feature, that.feature)) {
            return false;
        } else if (this.path.size() != that.path.size()) {
            return false;
        }
        // Compares segments pairwise in order; the size check above means one length bounds the
        // walk.
        int size = this.path.size();
        if (size > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                if (!Intrinsics.areEqual(this.path.get(i), that.path.get(i))) {
                    return false;
                } else if (i2 >= size) {
                    break;
                }
                i = i2;
            } while (true);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the dotted text, which leaves labels out just as equals does.
        return toString().hashCode();
    }
}
