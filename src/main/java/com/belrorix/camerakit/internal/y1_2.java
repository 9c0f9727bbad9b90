package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.TimeZone;

import app.lens2.TimeRemap;

/**
 * A time zone: the offset from UTC at each instant, its transitions and its name key. {@code v}
 * is UTC; {@code d} finds a zone by id, {@code c} is the default one.
 */
public abstract class y1_2 implements Serializable {
    public static final y1_2 v = new TimeRemap("UTC", "UTC", 0, 0);
    private static volatile y1_2 defaultZone;

    /** The zone id. */
    public final String u;

    public y1_2(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.u = id;
    }

    private static volatile app.lens2.Observable3 nameProvider;

    /** The provider of localized zone names (ZoneNameFormatter): a TimeZoneNameCache, made once. */
    public static app.lens2.Observable3 m() {
        app.lens2.Observable3 provider = nameProvider;
        if (provider == null) {
            provider = new app.lens2.TimeZoneNameCache();
            nameProvider = provider;
        }
        return provider;
    }

    /** The default zone: the system's, UTC when it can't be found. */
    public static y1_2 c() {
        y1_2 zone = defaultZone;
        if (zone == null) {
            try {
                zone = d(TimeZone.getDefault().getID());
            } catch (IllegalArgumentException e) {
                zone = v;
            }
            defaultZone = zone;
        }
        return zone;
    }

    /** The zone of the given id: UTC, a fixed offset such as +01:30, or a region. */
    public static y1_2 d(String id) {
        if (id == null) {
            return c();
        }
        if (id.equals("UTC")) {
            return v;
        }
        ZoneId zoneId;
        try {
            zoneId = ZoneId.of(id);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The datetime zone id '" + id + "' is not recognised", e);
        }
        ZoneRules rules = zoneId.getRules();
        if (rules.isFixedOffset()) {
            int offset = rules.getOffset(Instant.EPOCH).getTotalSeconds() * 1000;
            if (offset == 0) {
                return v;
            }
            String fixedId = f(offset);
            return new TimeRemap(fixedId, null, offset, offset);
        }
        return new RulesZone(zoneId.getId(), rules);
    }

    /** The offset in milliseconds as text: [+-]hh:mm, with :ss and .SSS when they are not zero. */
    public static String f(int offset) {
        StringBuilder buf = new StringBuilder();
        if (offset >= 0) {
            buf.append('+');
        } else {
            buf.append('-');
            offset = -offset;
        }
        int hours = offset / 3600000;
        appendPadded(buf, hours, 2);
        offset -= hours * 3600000;
        int minutes = offset / 60000;
        buf.append(':');
        appendPadded(buf, minutes, 2);
        offset -= minutes * 60000;
        if (offset == 0) {
            return buf.toString();
        }
        int seconds = offset / 1000;
        buf.append(':');
        appendPadded(buf, seconds, 2);
        offset -= seconds * 1000;
        if (offset == 0) {
            return buf.toString();
        }
        buf.append('.');
        appendPadded(buf, offset, 3);
        return buf.toString();
    }

    private static void appendPadded(StringBuilder buf, int value, int size) {
        String digits = Integer.toString(value);
        for (int i = digits.length(); i < size; i++) {
            buf.append('0');
        }
        buf.append(digits);
    }

    /** The name key at the instant. */
    public abstract String j(long instant);

    /** The offset at the instant, daylight saving included. */
    public abstract int l(long instant);

    /** The standard offset at the instant. */
    public abstract int p(long instant);

    /** The next transition after the instant, or the instant itself when there is none. */
    public abstract long r(long instant);

    /** Whether the offset never changes. */
    public abstract boolean s();

    /** The last transition before the instant, or the instant itself when there is none. */
    public abstract long t(long instant);

    /** The offset to subtract from a local instant to get the UTC instant. */
    public int n(long instantLocal) {
        int offsetLocal = l(instantLocal);
        long instantAdjusted = instantLocal - offsetLocal;
        int offsetAdjusted = l(instantAdjusted);
        if (offsetLocal != offsetAdjusted) {
            if (offsetLocal - offsetAdjusted < 0) {
                long nextLocal = r(instantAdjusted);
                if (nextLocal == instantLocal - offsetLocal) {
                    nextLocal = Long.MAX_VALUE;
                }
                long nextAdjusted = r(instantLocal - offsetAdjusted);
                if (nextAdjusted == instantLocal - offsetAdjusted) {
                    nextAdjusted = Long.MAX_VALUE;
                }
                if (nextLocal != nextAdjusted) {
                    return offsetLocal;
                }
            }
        } else if (offsetLocal >= 0) {
            long prev = t(instantAdjusted);
            if (prev < instantAdjusted) {
                int offsetPrev = l(prev);
                int diff = offsetPrev - offsetLocal;
                if (instantAdjusted - prev <= diff) {
                    return offsetPrev;
                }
            }
        }
        return offsetAdjusted;
    }

    /** UTC instant to local instant. */
    public long a(long instant) {
        int offset = l(instant);
        long local = instant + offset;
        if ((instant ^ local) < 0 && (instant ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return local;
    }

    /** Local instant to UTC instant, keeping the offset of the original instant where it still applies. */
    public long b(long instantLocal, boolean strict, long originalInstant) {
        int offsetOriginal = l(originalInstant);
        long instant = instantLocal - offsetOriginal;
        if (l(instant) == offsetOriginal) {
            return instant;
        }
        int offsetLocal = l(instantLocal);
        int offset = l(instantLocal - offsetLocal);
        if (offsetLocal != offset && (strict || offsetLocal < 0)) {
            long nextLocal = r(instantLocal - offsetLocal);
            if (nextLocal == instantLocal - offsetLocal) {
                nextLocal = Long.MAX_VALUE;
            }
            long nextAdjusted = r(instantLocal - offset);
            if (nextAdjusted == instantLocal - offset) {
                nextAdjusted = Long.MAX_VALUE;
            }
            if (nextLocal != nextAdjusted) {
                if (strict) {
                    throw new IllegalArgumentException("Illegal instant due to time zone offset transition (daylight savings time 'gap'): " + instantLocal + " (" + u + ")");
                }
                offset = offsetLocal;
            }
        }
        long result = instantLocal - offset;
        if ((instantLocal ^ result) < 0 && (instantLocal ^ offset) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return result;
    }

    @Override
    public String toString() {
        return u;
    }

    /** A region's zone, read from the platform's time zone rules. */
    static final class RulesZone extends y1_2 {
        private final transient ZoneRules rules;

        RulesZone(String id, ZoneRules rules) {
            super(id);
            this.rules = rules;
        }

        private Object readResolve() {
            return new RulesZone(u, ZoneId.of(u).getRules());
        }

        @Override
        public String j(long instant) {
            boolean daylight = rules.isDaylightSavings(Instant.ofEpochMilli(instant));
            return TimeZone.getTimeZone(u).getDisplayName(daylight, TimeZone.SHORT, java.util.Locale.ENGLISH);
        }

        @Override
        public int l(long instant) {
            return rules.getOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
        }

        @Override
        public int p(long instant) {
            return rules.getStandardOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
        }

        @Override
        public long r(long instant) {
            ZoneOffsetTransition next = rules.nextTransition(Instant.ofEpochMilli(instant));
            return next == null ? instant : next.getInstant().toEpochMilli();
        }

        @Override
        public boolean s() {
            return false;
        }

        @Override
        public long t(long instant) {
            ZoneOffsetTransition prev = rules.previousTransition(Instant.ofEpochMilli(instant));
            // The last millisecond of the old offset, as n() expects (its diff check).
            return prev == null ? instant : prev.getInstant().toEpochMilli() - 1;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RulesZone && u.equals(((RulesZone) other).u);
        }

        @Override
        public int hashCode() {
            return u.hashCode();
        }
    }
}
