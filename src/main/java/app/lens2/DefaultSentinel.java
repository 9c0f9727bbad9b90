/*
 * Shared singleton adapter whose constructor passes null to its superclass.
 */
package app.lens2;

public final class DefaultSentinel extends AbstractProtoAdapter {
   public static final DefaultSentinel INSTANCE = new DefaultSentinel();

   public DefaultSentinel() {
      super(null);
   }
}
