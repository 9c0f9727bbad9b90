/*
 * Holds three nullable Integer resource ids, for size, left margin and bottom margin. Equality,
 * hash code and text form each use all three fields in that order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class SizeConfiguration {
    public final Integer sizeRes;
    public final Integer marginLeftRes;
    public final Integer marginBottomRes;

    public SizeConfiguration(Integer num, Integer num2, Integer num3) {
        this.sizeRes = num;
        this.marginLeftRes = num2;
        this.marginBottomRes = num3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeConfiguration)) {
            return false;
        }
        SizeConfiguration configuration = (SizeConfiguration) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two configurations with all fields
        // null are equal.
        if (!Intrinsics.areEqual(this.sizeRes, configuration.sizeRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginLeftRes, configuration.marginLeftRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginBottomRes, configuration.marginBottomRes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.sizeRes;
        int i = 0;
        // A null field adds 0 to the hash. For example, sizeRes 1, marginLeftRes null and
        // marginBottomRes 2 give (1*31 + 0)*31 + 2 = 963.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.marginLeftRes;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.marginBottomRes;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder M = DnMessages.start("Configuration(sizeRes=");
        // StringBuilder.append(Object) writes a null field as the text null.
        M.append(this.sizeRes);
        M.append(", marginLeftRes=");
        M.append(this.marginLeftRes);
        M.append(", marginBottomRes=");
        M.append(this.marginBottomRes);
        M.append(')');
        return M.toString();
    }
}
