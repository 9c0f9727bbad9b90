/*
 * Builds a zoned view of a BaseStyle. wrap checks its inputs and stores the base, taken through
 * copyWithDefaults, as source and the zone as key. assemble replaces each TimeField and DateField
 * slot of a SlotValues with a zone-aware wrapper. withTextStyle changes zone by building a new
 * wrapper over the same source. One IdentityHashMap per assemble call gives slots that hold the
 * same object a single shared wrapper.
 */
package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

import java.util.IdentityHashMap;

// Missing from the first commit; BasicChronology (its zoned instances) needs it: a chronology in a
// time zone over a chronology in UTC (Joda's ZonedChronology). Every supported unit and field of
// the base is wrapped to work on the local time of the zone (ZonedDurationField, and the
// zoned field the tree calls ZonedChronology); a unit or field shared by several slots is wrapped
// once. The zone is the chronology's key.
public final class ZonedChronologyWrapper extends AbstractLensStateHolder {

    /**
     * Private, so instances come only from wrap, after its null checks, or from withTextStyle over
     * an existing source.
     */
    private ZonedChronologyWrapper(BaseStyle base, y1_2 zone) {
        super(base, zone);
    }

    /** The base chronology (made UTC) in the zone. */
    public static ZonedChronologyWrapper wrap(BaseStyle base, y1_2 zone) {
        if (base == null) {
            throw new IllegalArgumentException("Must supply a chronology");
        }
        // On a ZonedChronologyWrapper this returns its source, so wrapping a wrapper puts the new
        // zone over that same source rather than zoning twice.
        base = base.copyWithDefaults();
        if (base == null) {
            throw new IllegalArgumentException("UTC chronology must not be null");
        }
        if (zone == null) {
            throw new IllegalArgumentException("DateTimeZone must not be null");
        }
        return new ZonedChronologyWrapper(base, zone);
    }

    @Override
    public y1_2 getTextStyle() {
        return (y1_2) key;
    }

    /** The base, which is in UTC. */
    @Override
    public BaseStyle copyWithDefaults() {
        return source;
    }

    @Override
    public BaseStyle withTextStyle(y1_2 zone) {
        // A null zone is replaced by y1_2.c() before the comparisons below.
        if (zone == null) {
            zone = y1_2.c();
        }
        // Compared by reference: an equal but distinct zone object falls through and builds a new
        // wrapper, which is then equal to this one under equals.
        if (zone == key) {
            return this;
        }
        // For y1_2.v no wrapper is built; the source itself is returned.
        if (zone == y1_2.v) {
            return source;
        }
        return new ZonedChronologyWrapper(source, zone);
    }

    @Override
    public void assemble(SlotValues fields) {
        // Keyed by identity rather than equals, so only slots holding the very same object share a
        // wrapper; the map lives for this one call.
        IdentityHashMap<Object, Object> converted = new IdentityHashMap<>();
        fields.iconDrawable = convertField(fields.iconDrawable, converted);
        fields.warningLabel = convertField(fields.warningLabel, converted);
        fields.errorLabel = convertField(fields.errorLabel, converted);
        fields.badgeLabel = convertField(fields.badgeLabel, converted);
        fields.dividerLabel = convertField(fields.dividerLabel, converted);
        fields.rippleLabel = convertField(fields.rippleLabel, converted);
        fields.mutedLabel = convertField(fields.mutedLabel, converted);
        fields.titleLabel = convertField(fields.titleLabel, converted);
        fields.bodyLabel = convertField(fields.bodyLabel, converted);
        fields.overlayLabel = convertField(fields.overlayLabel, converted);
        fields.backgroundLabel = convertField(fields.backgroundLabel, converted);
        fields.footerLabel = convertField(fields.footerLabel, converted);

        // These slots use the same map as those above, so a unit already wrapped in one place,
        // including as some field's duration field, is reused here instead of being wrapped twice.
        fields.hintTint = convertField(fields.hintTint, converted);
        fields.errorColor = convertField(fields.errorColor, converted);
        fields.errorTint = convertField(fields.errorTint, converted);
        fields.infoTint = convertField(fields.infoTint, converted);
        fields.mutedTint = convertField(fields.mutedTint, converted);
        fields.accentTint = convertField(fields.accentTint, converted);
        fields.successColor = convertField(fields.successColor, converted);
        fields.accentColor = convertField(fields.accentColor, converted);
        fields.overlayTint = convertField(fields.overlayTint, converted);
        fields.rippleTint = convertField(fields.rippleTint, converted);
        fields.highlightTint = convertField(fields.highlightTint, converted);
        fields.dividerTint = convertField(fields.dividerTint, converted);
        fields.borderColor = convertField(fields.borderColor, converted);
        fields.borderTint = convertField(fields.borderTint, converted);
        fields.backgroundTint = convertField(fields.backgroundTint, converted);
        fields.badgeTint = convertField(fields.badgeTint, converted);
        fields.glowColor = convertField(fields.glowColor, converted);
        fields.shadowColor = convertField(fields.shadowColor, converted);
        fields.subtitleTint = convertField(fields.subtitleTint, converted);
        fields.subtitleColor = convertField(fields.subtitleColor, converted);
        fields.infoColor = convertField(fields.infoColor, converted);
        fields.successTint = convertField(fields.successTint, converted);
        fields.iconTint = convertField(fields.iconTint, converted);
    }

    private TimeField convertField(TimeField field, IdentityHashMap<Object, Object> converted) {
        // Null and unsupported units are returned as they are; ZonedDurationField's constructor
        // throws on an unsupported unit, so this check keeps such a unit away from it.
        if (field == null || !field.isSupported()) {
            return field;
        }
        if (converted.containsKey(field)) {
            return (TimeField) converted.get(field);
        }
        // Example: a unit held by two slots is wrapped at the first, and the second gets that same
        // ZonedDurationField from the map.
        ZonedDurationField zoned = new ZonedDurationField(field, getTextStyle());
        converted.put(field, zoned);
        return zoned;
    }

    private DateField convertField(DateField field, IdentityHashMap<Object, Object> converted) {
        // A null field, or one whose isLenient returns false, is left unwrapped.
        if (field == null || !field.isLenient()) {
            return field;
        }
        if (converted.containsKey(field)) {
            return (DateField) converted.get(field);
        }
        // Its duration, leap duration and range duration fields are converted through the same map
        // first, so the field's wrapper and the unit slots share one wrapper per unit.
        ZonedChronology zoned = new ZonedChronology(field, getTextStyle(),
                convertField(field.getDurationField(), converted),
                convertField(field.getLeapDurationField(), converted),
                convertField(field.getRangeDurationField(), converted));
        converted.put(field, zoned);
        return zoned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedChronologyWrapper)) {
            return false;
        }
        ZonedChronologyWrapper other = (ZonedChronologyWrapper) obj;
        // Equal only when both the source and the zone are equal, the same two values hashCode
        // mixes.
        return source.equals(other.source) && getTextStyle().equals(other.getTextStyle());
    }

    @Override
    public int hashCode() {
        return 326565 + getTextStyle().hashCode() * 11 + source.hashCode() * 7;
    }

    @Override
    public String toString() {
        return "ZonedChronology[" + source + ", " + getTextStyle().u + ']';
    }
}
