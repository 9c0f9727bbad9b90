/*
 * An abstract random-access list of boxed Floats; subclasses must supply setValue, which takes a
 * primitive float.
 */
package app.lens2;

import java.util.RandomAccess;

public abstract class FloatList extends AbstractList2<Float> implements RandomAccess, Marker46 {
   public abstract void setValue(float value);
}
