/*
 * Attaches the Bitmoji popup's create button and subtitle inside a given view, and is run through
 * invoke as a one-argument callback. Both variants store the button in popupView.x and subscribe
 * popupView.v to the button's mapped clicks. Variant 0 maps clicks through
 * PopupClickSelector.MAP_TO_EVENT and fills the subtitle from a string resource. Any other variant
 * maps clicks through FunctionSelector.MAP_TO_UNIT and empties the subtitle.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.belrorix.lenses.camera.carousel.bitmoji.BitmojiCreateButton;
import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView;

public final class BitmojiPopupAttachFunction extends Lambda implements ExtensionCallback {

    /**
     * Picks the branch in attachSubview: 0 takes the first branch and every other value takes the
     * default branch.
     */
    public final int variant;
    public final DefaultBitmojiPopupView popupView;

    public BitmojiPopupAttachFunction(DefaultBitmojiPopupView defaultBitmojiPopupView, int i) {
        // Declares an arity of one, matching the single View argument that invoke takes.
        super(1);
        this.variant = i;
        this.popupView = defaultBitmojiPopupView;
    }

    public final void attachSubview(View view) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "$this$attachSubview");
                View findViewById = view.findViewById(com.rendania.halftime.R.id.lenses_bitmoji_popup_create_button);
                DefaultBitmojiPopupView defaultBitmojiPopupView = this.popupView;
                // If the view with this id is not a BitmojiCreateButton, the cast throws
                // ClassCastException. If findViewById finds nothing, the null check two lines
                // below throws, after x has already been set to null.
                BitmojiCreateButton button = (BitmojiCreateButton) findViewById;
                defaultBitmojiPopupView.x = button;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                // A new ViewClickObserverBinder is made on each call, so calling attachSubview
                // again builds and subscribes a second click stream.
                new ViewClickObserverBinder(button, 0).r0(PopupClickSelector.MAP_TO_EVENT).subscribe(defaultBitmojiPopupView.v);
                TextView subText = (TextView) view.findViewById(com.rendania.halftime.R.id.lenses_bitmoji_sub_text);
                subText.setText(subText.getResources()
                        .getText(com.rendania.halftime.R.string.bitmoji_taken_to_bitmoji_app));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "$this$attachSubview");
                View findViewById = view.findViewById(com.rendania.halftime.R.id.lenses_bitmoji_popup_create_button);
                DefaultBitmojiPopupView defaultBitmojiPopupView = this.popupView;
                BitmojiCreateButton button = (BitmojiCreateButton) findViewById;
                defaultBitmojiPopupView.x = button;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                new ViewClickObserverBinder(button, 0).r0(FunctionSelector.MAP_TO_UNIT).subscribe(defaultBitmojiPopupView.v);
                TextView subText = (TextView) view.findViewById(com.rendania.halftime.R.id.lenses_bitmoji_sub_text);
                // Differs from variant 0 here: the subtitle is cleared instead of being set from
                // resources.
                subText.setText("");
                return;
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // Both cases do the same work; the variant only matters inside attachSubview.
        switch (this.variant) {
            case 0:
                attachSubview((View) o);
                return UnitValue.INSTANCE;
            default:
                attachSubview((View) o);
                return UnitValue.INSTANCE;
        }
    }
}
