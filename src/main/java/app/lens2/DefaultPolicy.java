/*
 * Stateless singleton implementing EmptyMarker3 and shared through INSTANCE; it carries no data.
 */
package app.lens2;

public final class DefaultPolicy implements EmptyMarker3 {
   public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
