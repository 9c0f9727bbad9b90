/*
 * Immutable value describing one custom interaction event for a lens, with counts, times, sequence
 * and camera facing. Equality, hashing and text form cover all nine fields. A second constructor
 * takes a bit mask that replaces chosen arguments with defaults before delegating to the first.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class CustomEventData {
    /**
     * Every field except lensId may be null; null counts as 0 in hashCode and prints as null in
     * toString.
     */
    public final Boolean isFrontFacedCamera;
    public final String interactionName;
    public final String interactionValue;
    /**
     * Always non-null, because the main constructor checks it and the mask constructor substitutes
     * UnknownState.
     */
    public final CacheBase2 lensId;
    public final Double maxTime;
    public final Integer maxTimeCount;
    public final Integer sequence;
    public final Integer count;
    public final Double totalTime;

    public CustomEventData(String interactionName, Integer count, Integer maxTimeCount, Double totalTime, Double maxTime, String interactionValue, Integer sequence, Boolean isFrontFacedCamera, CacheBase2 lensId) {
        // Only lensId is checked; every other argument may be null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.interactionName = interactionName;
        this.count = count;
        this.maxTimeCount = maxTimeCount;
        this.totalTime = totalTime;
        this.maxTime = maxTime;
        this.interactionValue = interactionValue;
        this.sequence = sequence;
        this.isFrontFacedCamera = isFrontFacedCamera;
        this.lensId = lensId;
    }

    /**
     * Fields are compared one at a time in declaration order, stopping at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomEventData)) {
            return false;
        }
        CustomEventData customEventData = (CustomEventData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so Double
        // fields follow Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.interactionName, customEventData.interactionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, customEventData.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxTimeCount, customEventData.maxTimeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalTime, customEventData.totalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxTime, customEventData.maxTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interactionValue, customEventData.interactionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, customEventData.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFrontFacedCamera, customEventData.isFrontFacedCamera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, customEventData.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.interactionName;
        int boolHash = 0;
        // Each step adds a field's hash, 0 for null, to the running total and multiplies by 31, so
        // field order changes the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxTimeCount;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double total = this.totalTime;
        int hashCode4 = (hashCode3 + (total == null ? 0 : total.hashCode())) * 31;
        Double max = this.maxTime;
        int hashCode5 = (hashCode4 + (max == null ? 0 : max.hashCode())) * 31;
        String str2 = this.interactionValue;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num3 = this.sequence;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.isFrontFacedCamera;
        if (bool != null) {
            boolHash = bool.hashCode();
        }
        // lensId is added last without a null check because the constructors keep it non-null.
        // With the other eight fields all null, every step stays 0 and the result is just
        // lensId.hashCode().
        return this.lensId.hashCode() + ((hashCode7 + boolHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("CustomEventData(interactionName=");
        // Casting to Object selects append(Object), which writes null as the text null.
        builder.append((Object) this.interactionName);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", maxTimeCount=");
        builder.append(this.maxTimeCount);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(", maxTime=");
        builder.append(this.maxTime);
        builder.append(", interactionValue=");
        builder.append((Object) this.interactionValue);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", isFrontFacedCamera=");
        builder.append(this.isFrontFacedCamera);
        builder.append(", lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Each field takes its argument unless its mask bit is set. Then it takes its default: null,
     * or UnknownState for lensId.
     */
    public CustomEventData(String interactionName, Integer count, Integer maxTimeCount, Double totalTime, Double maxTime, String interactionValue, Integer sequence, Boolean isFrontFacedCamera, CacheBase2 lensId, int mask) {
        // Bits 1 to 128 null the eight nullable fields in order, and bit 256 sets lensId to
        // UnknownState.
        this((mask & 1) != 0 ? null : interactionName, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : maxTimeCount, (mask & 8) != 0 ? null : totalTime, (mask & 16) != 0 ? null : maxTime, (mask & 32) != 0 ? null : interactionValue, (mask & 64) != 0 ? null : sequence, (mask & 128) != 0 ? null : isFrontFacedCamera, (mask & 256) != 0 ? UnknownState.INSTANCE : lensId);
    }
}
