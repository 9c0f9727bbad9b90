package app.lens2;

/**
 * Single shared instance that passes null to its placeholder base.
 */
final public class EmptyOption extends AbstractPlaceholder {
  final public static EmptyOption INSTANCE = new EmptyOption();

  public EmptyOption() {
    super(null);
  }
}
