package lifecycle;

import android.app.Activity;

/** Told when an activity is attached. */
public interface ActivityAttachListener {
    void onAttach(Activity activity);
}
