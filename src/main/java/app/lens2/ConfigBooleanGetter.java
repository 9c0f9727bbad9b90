/*
 * Singleton two-argument binding described as getBoolean on Emitter; apply checks both arguments
 * for null and always answers false.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBooleanGetter extends TypedBinding implements BinaryFunction {

  public static final ConfigBooleanGetter INSTANCE;

  static {
    INSTANCE = new ConfigBooleanGetter();
  }

  public ConfigBooleanGetter() {
    super(2, Emitter.class, "getBoolean",
        "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z", 0);
  }

  @Override
  public Object apply(Object stateParam, Object key) {
    Emitter p0 = (Emitter) stateParam;
    SerializableRecord p1 = (SerializableRecord) key;
    Intrinsics.checkNotNullParameter(p0, "");
    Intrinsics.checkNotNullParameter(p1, "");
    // The cast requires the first argument to be an EmptyLensComponent, or a ClassCastException is
    // thrown before any result; the key never affects the answer.
    EmptyLensComponent impl = (EmptyLensComponent) p0;
    return Boolean.FALSE;
  }
}
