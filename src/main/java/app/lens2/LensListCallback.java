/*
 * An ExtensionCallback that maps a list of Lens2 to another list of Lens2.
 */
package app.lens2;

import java.util.List;

public interface LensListCallback extends ExtensionCallback<List<? extends Lens2>, List<? extends Lens2>> {
}
