/*
 * A strategy that maps a reflective Field to the name string to use for it.
 */
package app.lens2;

import java.lang.reflect.Field;

public interface FieldNameResolver {
  String getFieldName(Field field);
}
