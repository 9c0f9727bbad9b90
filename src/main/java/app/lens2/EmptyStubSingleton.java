/*
 * Shared AbstractHolder6 instance built by passing null to the base constructor.
 */
package app.lens2;

public final class EmptyStubSingleton extends AbstractHolder6 {

  public static final EmptyStubSingleton INSTANCE = new EmptyStubSingleton();

  public EmptyStubSingleton() {
    super(null);
  }
}
