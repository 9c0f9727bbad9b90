/*
 * Abstract holder that exposes two IntPair2 values through abstract getters. Its constructor
 * passes only typeInfo on to AbstractHolder12.
 */
package app.lens2;

import com.belrorix.camerakit.internal.c_2;

public abstract class AbstractImagePair extends AbstractHolder12 {

   public AbstractImagePair(c_2 typeInfo, IntPair2 first, IntPair2 second) {
      super(typeInfo);
   }

   public abstract IntPair2 getFirst();

   public abstract IntPair2 getSecond();
}
