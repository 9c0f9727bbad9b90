/*
 * On click, if the position differs from the parent's z, turns the parent's y entry at that
 * position into a speed and passes it to e_2.b with parent.this$0; either way, this$0's H0 is then
 * dismissed.
 */
package app.ui.controls;

import android.view.View;

import com.google.android.exoplayer2.ui.e_2;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final e_2.e_3 $parent;
    public final int $position;

    public PlaybackSpeedClickListener(e_2.e_3 parent, int position) {
        this.$parent = parent;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        e_2.e_3 parent = this.$parent;
        int position = this.$position;
        if (position != parent.z) {
            // Speeds are stored multiplied by 100.
            float speed = parent.y[position] / 100.0F;
            e_2.b(parent.this$0, speed);
        }
        parent.this$0.H0.dismiss();
    }
}
