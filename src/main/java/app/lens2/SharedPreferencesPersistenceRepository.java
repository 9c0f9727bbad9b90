// Missing from the first commit; needed by DefaultLensesComponent, which builds the default lens
// persistence under this name, and MultiplexedCallbackCases, which reads and writes it: the tree's
// LensCacheStore (LensTaskFunctionCases logs its work under this name).
package app.lens2;

import android.content.SharedPreferences;

/** LensCacheStore under the name its callers use: the data in the given preferences. */
public class SharedPreferencesPersistenceRepository extends LensCacheStore {

    public SharedPreferencesPersistenceRepository(SharedPreferences preferences, SchedulerProvider2 schedulers) {
        super(preferences, schedulers);
    }
}
