/*
 * Holds a name and a project, and builds feature paths from them. Every tag-style method delegates
 * to newTagged, which makes a FeaturePath with a single-tag list. The resolve method creates a
 * FeaturePath2 and a TypedPageKey once under the instance lock, caches both, and then builds a new
 * FeaturePath2 for each requested page. Equality uses the name's value and the project's identity.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NamedProject implements Serializable {

  public final String name;
  public final com.belrorix.camerakit.internal.b3_2 project;
  /**
   * Filled lazily by resolve on its first call and reused after that.
   */
  public FeaturePath2 cachedPath;
  /**
   * Built once from the name and cachedPath; later resolve calls skip the building step.
   */
  public TypedPageKey cachedKey;

  public NamedProject(
      String name,
      com.belrorix.camerakit.internal.b3_2 project,
      com.belrorix.camerakit.internal.r3_2 settings,
      boolean enabled,
      int i) {

    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(project, "project");
    String name2 = name;
    com.belrorix.camerakit.internal.b3_2 project2 = project;
    this.name = name2;
    this.project = project2;
  }

  /**
   * The tag becomes the only list element, with an empty set alongside it.
   */
  public final FeaturePath newTagged(String str) {
    Intrinsics.checkNotNullParameter(str, "tag");
    return new FeaturePath(this, CollectionsKt.listOf(str), SetsKt.emptySet());
  }

  // The names the SDK's callers tag a feature by.
  public final FeaturePath tag(String str) {
    return newTagged(str);
  }

  public final FeaturePath forTag(String str) {
    return newTagged(str);
  }

  public final FeaturePath child(String str) {
    return newTagged(str);
  }

  public final FeaturePath attribute(String str) {
    return newTagged(str);
  }

  public final FeaturePath named(String str) {
    return newTagged(str);
  }

  public final FeaturePath create(String str) {
    return newTagged(str);
  }

  public FeaturePath2 resolve(String page) {
    // The inner synchronized block on the same object is reentrant, so nesting it here cannot
    // deadlock.
    synchronized (this) {
      TypedPageKey key = cachedKey;
      if (key == null) {
        String field1 = name;

        FeaturePath2 path;
        synchronized (this) {
          path = cachedPath;
          if (path == null) {
            String field2 = name;
            path = new FeaturePath2(this, field2, null);
            cachedPath = path;
          }
        }
        key = new TypedPageKey(this, field1, path);
        cachedKey = key;
      }

      // For example, if key.type is "a" and page is "b", the returned path gets the list ["a",
      // "b"].
      String[] segments = {page};
      NamedProject owner = key.feature;
      // The key's name comes first, followed by the requested segment.
      ParamList params = new ParamList(2);
      params.items.add(key.type);
      ArrayList<String> items = params.items;
      items.ensureCapacity(items.size() + 1);
      Collections.addAll(params.items, segments);
      String[] array = new String[params.items.size()];
      // The list is built from a fresh array copy, so it does not share storage with params.items.
      List list = CollectionsKt.listOf(params.items.toArray(array));
      return new FeaturePath2(owner, list, key.parent);
    }
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else if (!(other instanceof NamedProject)) {
      result = false;
    } else {
      // The project is compared by reference, so equal-looking but distinct projects make the two
      // objects unequal.
      result = Intrinsics.areEqual(name, ((NamedProject) other).name)
          && project == ((NamedProject) other).project;
    }

    return result;
  }
}
