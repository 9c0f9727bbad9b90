/*
 * A path of string segments that links to an optional parent path and carries the feature that
 * owns it. The full path is the parent's full path followed by this node's own segments. It is
 * built on first use and cached, and equality and the string form both rest on it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeaturePath2 implements Serializable {
    /**
     * Filled on the first getFullPath call and returned unchanged afterwards.
     */
    public List<String> cachedSegments;
    public String cachedString;
    public final FeaturePath2 parent;
    public final List<String> segments;
    /** The feature the path belongs to (the NamedProject that made it). */
    public NamedProject feature;

    public FeaturePath2(NamedProject namedProject, String str, FeaturePath2 featurePath2) {
        this.feature = namedProject;
        Intrinsics.checkNotNull(str, "name");
        this.segments = CollectionsKt.listOf(str);
        this.parent = featurePath2;
    }

    public FeaturePath2(NamedProject namedProject, List<String> list, FeaturePath2 featurePath2) {
        Intrinsics.checkNotNull(namedProject, "parentFeature");
        this.feature = namedProject;
        this.segments = list;
        this.parent = featurePath2;
    }

    /**
     * Example: a parent with ["a"] and a child with ["b","c"] give the child ["a","b","c"]. A root
     * (no parent) caches and returns its own segments list.
     */
    public List<String> getFullPath() {
        if (this.cachedSegments == null) {
            List<String> fullPath;
            if (this.parent == null) {
                fullPath = null;
            } else {
                ArrayList<String> list = new ArrayList<>();
                // Recursion builds each ancestor's cached path once; later calls reuse it.
                list.addAll(this.parent.getFullPath());
                list.addAll(this.segments);
                fullPath = list;
            }
            if (fullPath == null) {
                fullPath = this.segments;
            }
            this.cachedSegments = fullPath;
        }
        return this.cachedSegments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturePath2)) {
            return false;
        }
        // Only the full paths are compared, so the feature and the way segments are split across
        // nodes do not matter: ["a","b"] as one node equals ["a"] then ["b"].
        return Intrinsics.areEqual(getFullPath(), ((FeaturePath2) other).getFullPath());
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            // Segments are joined with "," and no prefix or suffix, e.g. "a,b,c"; the limit of -1
            // disables truncation, and the result is cached.
            this.cachedString = CollectionsKt.joinToString(getFullPath(), ",", "", "", -1, "...", null);
        }
        return this.cachedString;
    }
}
