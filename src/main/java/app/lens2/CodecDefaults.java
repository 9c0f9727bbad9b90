package app.lens2;

import codec.BaseCodec;

public final class CodecDefaults extends BaseCodec {
   public static final CodecDefaults INSTANCE = new CodecDefaults();

   public CodecDefaults() {
      super(6);
   }
}
