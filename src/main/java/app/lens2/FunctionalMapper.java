/*
 * Packs many small predicates and mapping functions into one class, chosen by the type code each
 * shared constant is built with. test treats code 0 as a non-empty map check and code 2 as a
 * snapshot-equals-NoOp2 check. Every other code in test is an is-zero check on an Integer. apply2
 * maps unit inputs to fixed state singletons and a lens result to a flip state. It also turns an
 * array of Optionals into a list of the present LensActions and passes an Optional through
 * unchanged.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class FunctionalMapper
    implements ItemPredicate, IoFunction {

  public static final FunctionalMapper MAP_NOT_EMPTY = new FunctionalMapper(0);
  public static final FunctionalMapper RESULT_IS_DEFAULT = new FunctionalMapper(2);
  public static final FunctionalMapper CONTEXT_NETWORK_INFO = new FunctionalMapper(3);
  public static final FunctionalMapper VIEW_CLOSE_BUTTON = new FunctionalMapper(4);
  public static final FunctionalMapper ACTIONS_FILTER = new FunctionalMapper(5);
  public static final FunctionalMapper RESULT_TO_FLIP = new FunctionalMapper(6);
  public static final FunctionalMapper VIEW_TO_STATE = new FunctionalMapper(7);
  public static final FunctionalMapper ACTION_ARG_CHECK = new FunctionalMapper(8);
  public static final FunctionalMapper ARG_CHECK_DEFAULT = new FunctionalMapper(9);
  public static final FunctionalMapper HINT_VIEW_STATE = new FunctionalMapper(10);
  public static final FunctionalMapper PF_ARG_CHECK = new FunctionalMapper(11);
  public static final FunctionalMapper ARG_CHECK_FALLBACK = new FunctionalMapper(12);

  /**
   * Selects the branch in both test and apply2, and the same code means different things in each
   * method. For example, 5 filters actions in apply2 but is an is-zero check in test.
   */
  public final int type;

  public FunctionalMapper(int type) {
    this.type = type;
  }

  @Override
  public boolean test(Object target) {
    switch (type) {
      case 0: {
        Map map = (Map) target;
        Intrinsics.checkNotNullParameter(map, "");
        return !map.isEmpty();
      }
      case 2: {
        ScanProducer listeners = (ScanProducer) target;
        Intrinsics.checkNotNullParameter(listeners, "");
        return Intrinsics.areEqual(listeners.createSnapshot(), NoOp2.instance);
      }
      // Any code other than 0 and 2 lands here and must be given an Integer. For example, an
      // argument of 0 returns true and 5 returns false.
      default: {
        Integer integer = (Integer) target;
        Intrinsics.checkNotNullParameter(integer, "");
        boolean flag = true;
        if (integer.intValue() != 0) {
          flag = false;
        }
        return flag;
      }
    }
  }

  @Override
  public Object apply2(Object arg) {
    switch (type) {
      case 8:
        Intrinsics.checkNotNullParameter((UnitValue) arg, "");
        return NoopState.INSTANCE;
      case 6: {
        BaseComponent4 result = (BaseComponent4) arg;
        Intrinsics.checkNotNullParameter(result, "result");
        AbstractVpMapper flipState;
        // Only NoOpLensState and EmptyState21 are handled; any other result subtype throws
        // NoWhenBranchMatchedException.
        if (result instanceof NoOpLensState) {
          // A no-op result gives a visible flip state with no insets; an empty result gives the
          // identity filter.
          flipState = new Visible(ViewInsets.NONE);
        } else if (result instanceof EmptyState21) {
          flipState = IdentityRectFilter.INSTANCE;
        } else {
          throw new NoWhenBranchMatchedException();
        }
        return flipState;
      }
      case 3: {
        com.google.common.base.Optional optional = (com.google.common.base.Optional) arg;
        Intrinsics.checkNotNullParameter(optional, "networkInfoOptional");
        // The Optional is returned as is; the null check is the only work done.
        return optional;
      }
      case 10: {
        UnitValue unit = (UnitValue) arg;
        int i = DefaultCollectionsCtaHintView.w;
        Intrinsics.checkNotNullParameter(unit, "");
        return EmptySelectionState.INSTANCE;
      }
      case 11:
        Intrinsics.checkNotNullParameter((UnitValue) arg, "");
        return IdleState.INSTANCE;
      case 5: {
        Object[] actions = (Object[]) arg;
        Intrinsics.checkNotNullParameter(actions, "actions");
        Iterable objects = kotlin.collections.ArraysKt.asIterable(actions);
        // Order is kept and absent entries are dropped. For example, [present a, absent, present
        // b] gives [a, b].
        ArrayList lenses = new ArrayList();
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
          // Each element must be an Optional or the cast throws, and a present value that is not a
          // LensAction also throws on the cast below.
          com.google.common.base.Optional eventOptional = (com.google.common.base.Optional) iterator.next();
          Object event = eventOptional.orNull();
          LensAction lens = (LensAction) event;
          if (lens != null) {
            lenses.add(lens);
          }
        }
        return lenses;
      }
      case 4: case 7:
        // These types were moved with their lines to FunctionalMapperCases.java.
        throw new IllegalStateException("FunctionalMapper type " + type);
      // Codes 9 and 12, and any code without its own case, need a UnitValue and always return the
      // NullPolicy singleton.
      default:
        Intrinsics.checkNotNullParameter((UnitValue) arg, "");
        return NullPolicy.INSTANCE;
    }
  }
}
