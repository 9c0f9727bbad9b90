/*
 * Lookup table from Touch.State ordinals to switch case numbers: BEGAN maps to 1, ENDED to 2,
 * CANCELED to 3, and any other state to 0.
 */
package app.lens2;

import com.looksery.sdk.touch.Touch;

public abstract class TouchStateMap {
    public static final int[] $SwitchMap$com$looksery$sdk$touch$Touch$State;

    static {
        Touch.State.values();
        int[] map = new int[5];
        map[Touch.State.BEGAN.ordinal()] = 1;
        map[Touch.State.ENDED.ordinal()] = 2;
        map[Touch.State.CANCELED.ordinal()] = 3;
        $SwitchMap$com$looksery$sdk$touch$Touch$State = map;
    }
}
