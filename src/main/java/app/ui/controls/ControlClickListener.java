/*
 * Sends every click, whatever kind the listener was built with, to the static
 * ControlsController.onButtonClick along with the controller and the view that was clicked.
 */
package app.ui.controls;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final ControlsController controller;


    public ControlClickListener(ControlsController controller, int i) {
        kind = i;
        this.controller = controller;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ControlsController.onButtonClick(controller, view);
                return;
        }
    }
}
