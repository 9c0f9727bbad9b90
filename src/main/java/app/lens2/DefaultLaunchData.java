/*
 * A preview launch-data type that holds no fields. equals accepts any DefaultLaunchData as equal,
 * and toString always reports launchDataMap as null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Objects;

public final class DefaultLaunchData implements LensesComponent.LensData.Preview {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLaunchData)) {
            return false;
        }
        // With no state to compare, any other DefaultLaunchData reaches the true result below.
        DefaultLaunchData other = (DefaultLaunchData) obj;
        Objects.requireNonNull(other);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "DefaultLaunchData(launchDataMap=" + ((Object) null) + ')';
    }
}
