/*
 * Describes a lenses configuration key built from a study name, a variable and a default string,
 * exposed through ModeProvider. The constructor derives a typed default through
 * TypedValue2.CONVERTER and fixes the group to LENSES and the scopes to
 * FeatureScope.DEFAULT_SCOPES. Equality, hashing and toString use only studyName, variable and
 * defaultValue, so two keys built from the same three strings are interchangeable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.FeatureGroup;
import com.belrorix.camerakit.internal.FeatureScope;

import java.util.EnumSet;

public final class CoreDynamicConfigurationKey implements ModeProvider {
    public final String studyName;
    public final String variable;
    public final String defaultValue;
    public final FeatureGroup configurationType;
    public final TypedValue2<String> defaultValues;
    public final EnumSet<FeatureScope> flags;

    public CoreDynamicConfigurationKey(String studyName, String variable, String defaultValue) {
        this.studyName = studyName;
        this.variable = variable;
        this.defaultValue = defaultValue;
        this.configurationType = FeatureGroup.LENSES;
        ValueConverter converter = TypedValue2.CONVERTER;
        this.defaultValues = converter.stringOption(defaultValue);
        this.flags = FeatureScope.DEFAULT_SCOPES;
        ConfigurationRecord configurationRecord = new ConfigurationRecord(this.configurationType, studyName, variable, true, false, converter.stringOption(defaultValue));
    }

    @Override
    public String getName() {
        // Joins the two parts with a dot; for example, study "cam" with variable "zoom" gives
        // "cam.zoom".
        return this.studyName + '.' + this.variable;
    }

    @Override
    public TypedValue2<String> getValueFlow() {
        return this.defaultValues;
    }

    @Override
    public FeatureGroup getType() {
        return this.configurationType;
    }

    @Override
    public EnumSet<FeatureScope> getSupportedModes() {
        return this.flags;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoreDynamicConfigurationKey(studyName=");
        sb.append(this.studyName);
        sb.append(", variable=");
        sb.append(this.variable);
        sb.append(", defaultValue=");
        sb.append(this.defaultValue);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Uses the usual 31-multiplier mix, ((studyName * 31) + variable) * 31 + defaultValue; a
        // null in any of the three strings throws NullPointerException here.
        return this.defaultValue.hashCode() + ((this.variable.hashCode() + (this.studyName.hashCode() * 31)) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreDynamicConfigurationKey)) {
            return false;
        }
        CoreDynamicConfigurationKey that = (CoreDynamicConfigurationKey) obj;
        return Intrinsics.areEqual(this.studyName, that.studyName) && Intrinsics.areEqual(this.variable, that.variable) && Intrinsics.areEqual(this.defaultValue, that.defaultValue);
    }
}
