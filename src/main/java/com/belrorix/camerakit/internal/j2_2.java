package com.belrorix.camerakit.internal;

import java.util.EnumSet;
import app.lens2.ModeProvider;
import app.lens2.TypedValue2;

/**
 * The network status component's configuration keys, each with its typed default (the defaults
 * the readers give: a 500 ms freshness threshold, every switch off).
 */
public enum j2_2 implements ModeProvider {
    CONNECTIVITY_CHANGES_USE_CALLBACK_API(TypedValue2.ofBoolean(false)),
    CONNECTIVITY_CHANGES_SDK_28_COMPATIBLE(TypedValue2.ofBoolean(false)),
    CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS(TypedValue2.ofLong(500L)),
    UNMETERED_NETWORK_DETECTION(TypedValue2.ofBoolean(false)),
    ENABLED_NETWORK_STATUS_REFACTOR(TypedValue2.ofBoolean(false));

    public final TypedValue2<?> config;

    j2_2(final TypedValue2<?> config) {
        this.config = config;
    }

    @Override
    public EnumSet<FeatureScope> getSupportedModes() {
        return FeatureScope.DEFAULT_SCOPES;
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public FeatureGroup getType() {
        return FeatureGroup.LENSES;
    }

    @Override
    public TypedValue2<?> getValueFlow() {
        return config;
    }
}
