/*
 * Concrete subclass that fixes TypeToken's type argument to List<?>.
 */
package app.lens2;

import java.util.List;

public class ListTypeToken extends TypeToken<List<?>> {
  public ListTypeToken() {}
}
