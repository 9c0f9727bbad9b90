/*
 * Supplies one of a DefaultLensesComponent's objects, chosen by index. Slot 0 builds the lens
 * repository on first use and caches it on the component, while slots 1 and 2 delegate to
 * component getters. Slot 0 uses double-checked locking on LazyLock placeholders: a field that
 * still holds a LazyLock is unbuilt, the placeholder itself is the lock, and the field is checked
 * again inside the lock before anything is built. The same pattern builds the session module's
 * display helper, quad program source and GL error checker on demand.
 */
package app.lens2;

import android.content.Context;

/** A DefaultLensesComponent's provider of slot `index` (ProviderFactory2's kind 3, moved out with its lines). */
public final class LensesSwitchingProvider<T> implements Supplier<T> {

    /**
     * The component this provider reads, held as Object and cast in each slot.
     */
    public final Object target;
    /**
     * Slot number; only 0, 1 and 2 have cases, and any other value makes get throw.
     */
    public final int index;

    @Override
    public final T get() {
        switch (this.index) {
            case 0: {
                DefaultLensesComponent launcher = (DefaultLensesComponent) this.target;
                Object repository = launcher.lensRepositoryProvider;
                // A LazyLock here means the repository is not built yet; the placeholder object
                // also serves as the monitor.
                if (repository instanceof LazyLock) {
                    synchronized (repository) {
                        Object instance = launcher.lensRepositoryProvider;
                        // Checked again under the lock, because another thread may have stored the
                        // repository while this one waited.
                        if (instance instanceof LazyLock) {
                            Context context = ((SessionModule) launcher.appComponent).context;
                            BaseMarker2 tracker = launcher.getTrackingController();
                            SessionModule displayModule = (SessionModule) launcher.appComponent;
                            Object displayHelper = displayModule.displayHelper;
                            if (displayHelper instanceof LazyLock) {
                                synchronized (displayHelper) {
                                    Object createdHelper = displayModule.displayHelper;
                                    if (createdHelper instanceof LazyLock) {
                                        createdHelper = com.belrorix.camerakit.internal.r4_2.q(displayModule.context);
                                        // reentrantCheck runs on the old placeholder and the new
                                        // helper before the field is overwritten.
                                        LazyLock.reentrantCheck(displayModule.displayHelper, createdHelper);
                                        displayModule.displayHelper = createdHelper;
                                    }
                                    // After this block, displayHelper holds either the helper
                                    // built here or the one another thread stored, and no longer
                                    // the placeholder.
                                    displayHelper = createdHelper;
                                }
                            }
                            Tagged8 source = (Tagged8) displayHelper;
                            SessionModule programModule = (SessionModule) launcher.appComponent;
                            Object programSource = programModule.programSource;
                            if (programSource instanceof LazyLock) {
                                synchronized (programSource) {
                                    Object createdSource = programModule.programSource;
                                    if (createdSource instanceof LazyLock) {
                                        // Each first use creates a fresh DefaultQuadProgramSource,
                                        // which is then cached on the module.
                                        createdSource = new DefaultQuadProgramSource();
                                        LazyLock.reentrantCheck(programModule.programSource, createdSource);
                                        programModule.programSource = createdSource;
                                    }
                                    programSource = createdSource;
                                }
                            }
                            QuadProgramSource factory = (QuadProgramSource) programSource;
                            SessionModule checkerModule = (SessionModule) launcher.appComponent;
                            Object checker = checkerModule.glErrorChecker;
                            if (checker instanceof LazyLock) {
                                synchronized (checker) {
                                    Object createdChecker = checkerModule.glErrorChecker;
                                    if (createdChecker instanceof LazyLock) {
                                        createdChecker = GlErrorChecker.create();
                                        LazyLock.reentrantCheck(checkerModule.glErrorChecker, createdChecker);
                                        checkerModule.glErrorChecker = createdChecker;
                                    }
                                    checker = createdChecker;
                                }
                            }
                            // All dependencies are resolved before this call; it builds the
                            // repository from the context, tracker, display helper, program
                            // source, error checker and the component's and module's providers.
                            instance = com.belrorix.camerakit.internal.j0_2.j(context, tracker, source, factory, (GlErrorChecker) checker,
                                    launcher.getCameraLifecycleSubject(), launcher.getErrorHandler(),
                                    ((SessionModule) launcher.appComponent).getOperationalEventReporter(),
                                    ((SessionModule) launcher.appComponent).getSessionEventReporter(),
                                    launcher.getDisplayOrientationProvider(), launcher.getDisplayOrientation(),
                                    ((SessionModule) launcher.appComponent).getSchedulersProvider(),
                                    ((SessionModule) launcher.appComponent).feature, launcher.getConfigurationRepository());
                            LazyLock.reentrantCheck(launcher.lensRepositoryProvider, instance);
                            // Replacing the placeholder means later get calls see a non-LazyLock
                            // value and skip the lock entirely.
                            launcher.lensRepositoryProvider = instance;
                        }
                        // Either the repository just built or the one already stored by another
                        // thread.
                        repository = instance;
                    }
                }
                return (T) repository;
            }
            case 1:
                return (T) DefaultLensesComponent.getLensLauncher((DefaultLensesComponent) this.target);
            case 2:
                return (T) ((DefaultLensesComponent) this.target).getLensCoreProvider();
            default:
                // The error carries the unmatched index.
                throw new AssertionError(this.index);
        }
    }

    public LensesSwitchingProvider(DefaultLensesComponent launcher, int index) {
        this.target = launcher;
        this.index = index;
    }
}
