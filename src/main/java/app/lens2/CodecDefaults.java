/*
 * Shared singleton ParameterBase, constructed by passing 6 to the superclass.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class CodecDefaults extends ParameterBase {
   public static final CodecDefaults INSTANCE = new CodecDefaults();

   public CodecDefaults() {
      super(6);
   }
}
