package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** Maps an info card button click to IdleState (FunctionalMapper's case 11, moved out). */
public final class InfoCardClickMapper implements IoFunction<UnitValue, IdleState> {

  public static final InfoCardClickMapper INSTANCE = new InfoCardClickMapper();

  @Override
  public IdleState apply2(UnitValue arg) {
        Intrinsics.checkNotNullParameter((UnitValue) arg, "");
        return IdleState.INSTANCE;
  }
}
