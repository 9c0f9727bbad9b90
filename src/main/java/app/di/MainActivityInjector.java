package app.di;

import com.rendania.halftime.MainActivity;

/**
 * Implemented by the activity component; BaseActivity calls it before MainActivity's onCreate.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
