/*
 * SmallSortedMap subclass that fixes its second constructor argument to null.
 */
package app.lens2;

public class BufferedBase

extends com.belrorix.camerakit.internal.SmallSortedMap {

    public BufferedBase(int size) {
      super(size, null);
    }
}
