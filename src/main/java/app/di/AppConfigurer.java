/*
 * Contract for handing dependencies to the App; AppComponent sets its firebaseManager.
 */
package app.di;

import com.rendania.halftime.App;

public interface AppConfigurer {
    void configure(App app);
}
