package app.lens2;

import com.belrorix.camerakit.internal.FeatureGroup;

/**
 * One dynamic configuration entry as CoreDynamicConfigurationKey describes it: its group, the
 * study and variable it is read from, two flags (the key passes true, false; nothing reads them)
 * and its typed default.
 */
public final class ConfigurationRecord {
    public final FeatureGroup type;
    public final String studyName;
    public final String variable;
    public final boolean flag1;
    public final boolean flag2;
    public final TypedValue2<String> defaultValue;

    public ConfigurationRecord(FeatureGroup type, String studyName, String variable, boolean flag1, boolean flag2, TypedValue2<String> defaultValue) {
        this.type = type;
        this.studyName = studyName;
        this.variable = variable;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.defaultValue = defaultValue;
    }
}
