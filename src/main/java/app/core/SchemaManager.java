package app.core;

// Missing from the first commit; SchemaVersionProvider reads its SCHEMA_VERSION. The event store's
// schema manager (transport-runtime's is package-private); its version is the served library's.

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

public final class SchemaManager {
    public static final int SCHEMA_VERSION = EventStoreModule_SchemaVersionFactory.schemaVersion();

    private SchemaManager() {
    }
}
