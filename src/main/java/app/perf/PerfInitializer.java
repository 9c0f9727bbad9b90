package app.perf;

import config.ConfigResolver;
import performance.PerfLogger;
import startup.Components;

public final class PerfInitializer implements Components.Initializer {
    @Override
    public void initialize() {
        // Reading this static field initializes the PerfManager class before config is loaded. The
        // local itself is never used.
        PerfLogger logger = PerfManager.logger;
        ConfigResolver configResolver = ConfigResolver.getInstance();
        configResolver.load();
        // Looking the PerfManager up from the components makes sure it gets created.
        PerfManager perfManager = configResolver.components.get(PerfManager.class);
    }
}
