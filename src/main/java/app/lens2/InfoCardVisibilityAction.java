package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.support.RxUtilsKt;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

/**
 * Runs one of four actions on an info card button view, chosen by kind. 0 hides the button, 1
 * shows it, 2 hides its attribution text, and any other value returns a shared stream of its
 * clicks. Each visibility case returns UnitValue.INSTANCE.
 */
public final class InfoCardVisibilityAction
  extends Lambda
  implements ValueSupplier4
{
  public final int kind;
  public final DefaultInfoCardButtonView button;
  
  public InfoCardVisibilityAction(DefaultInfoCardButtonView view, int kind)
  {
    super(0);
    this.kind = kind;
    this.button = view;
  }
  
  @Override
  public Object getValue2()
  {
    Object result;
    switch (this.kind)
    {
    default: 
      // publish().refCount() shares one click subscription among subscribers and drops it when the
      // last one leaves.
      return RxUtilsKt.clickEvents(this.button).map(FunctionalMapper.PF_ARG_CHECK).publish().refCount();
    case 2: 
      TextView attributionView = button.attributionView;
      if (attributionView == null) {
        // attributionView must be set before this runs; otherwise an uninitialized-property
        // exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("attributionView");
        throw null;
      }
      // 8 is View.GONE, which also removes the view from layout.
      attributionView.setVisibility(8);
      result = UnitValue.INSTANCE;
      break;
    case 0: 
      button.setVisibility(8);
      result = UnitValue.INSTANCE;
      break;
    case 1: 
      // 0 is View.VISIBLE.
      button.setVisibility(0);
      result = UnitValue.INSTANCE;
    }
    return result;
  }
}
