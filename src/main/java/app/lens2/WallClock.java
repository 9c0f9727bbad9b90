// Missing from the first commit; needed by DefaultLensesComponent, which measures lens loading
// latency with WallClock.INSTANCE: the tree's SystemClock2 (LensesComponentFactoryCases.kt names it
// lenses.WallClock).
package app.lens2;

/** The system's wall clock. */
public interface WallClock extends Clock {

    WallClock INSTANCE = SystemClock2.INSTANCE;
}
