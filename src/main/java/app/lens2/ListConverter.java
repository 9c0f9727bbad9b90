/*
 * CompletableTransform from a list of Lens2 to a list of Lens2; it adds no members.
 */
package app.lens2;

import java.util.List;

public interface ListConverter extends CompletableTransform<List<? extends Lens2>, List<? extends Lens2>> {

}
