/*
 * An abstract scene action that exposes a source descriptor and a network-type config, which
 * subclasses supply. Its constructor passes only the source on to the parent.
 */
package app.lens2;

public abstract class AbstractEventHolder extends AbstractSceneAction {
   public abstract Descriptor getSource();

   public abstract com.belrorix.camerakit.internal.NetworkType getConfig();

   public AbstractEventHolder(Descriptor source, com.belrorix.camerakit.internal.NetworkType config) {
      super(source);
   }
}
