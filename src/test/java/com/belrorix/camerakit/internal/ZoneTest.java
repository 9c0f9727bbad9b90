/*
 * Asserts zone and time values, all written as epoch milliseconds or offsets in milliseconds. The
 * tests cover the UTC lookup, a fixed +05:30 zone, the text form of a negative offset, and a
 * region zone across a daylight-saving change and its missing local hour. They also cover a region
 * zone written and read back through Java serialization, equality of ZonedChronology instances,
 * and TimeDuration's text form.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.lens2.ChronologyConstants;
import app.lens2.TimeDuration;
import app.lens2.ZonedChronology;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class ZoneTest {

    @Test
    public void fixedAndUtcZones() {
        // assertSame requires the very same instance as the static field, not an equal copy.
        assertSame(y1_2.v, y1_2.d("UTC"));
        y1_2 fixed = y1_2.d("+05:30");
        assertEquals("+05:30", fixed.u);
        // 19800000 ms is 5 h 30 min: 5 × 3600000 + 30 × 60000.
        assertEquals(19800000, fixed.l(0L));
        // -1500 ms is written as minus one and a half seconds, with hours and minutes padded to
        // two digits.
        assertEquals("-00:00:01.500", y1_2.f(-1500));
    }

    @Test
    public void regionZoneConvertsAcrossDaylightSaving() {
        y1_2 paris = y1_2.d("Europe/Paris");
        long winter = 1704067200000L; // 2024-01-01T00:00Z
        long summer = 1719792000000L; // 2024-07-01T00:00Z
        // 3600000 ms is one hour and 7200000 ms is two hours.
        assertEquals(3600000, paris.l(winter));
        assertEquals(7200000, paris.l(summer));
        assertEquals(3600000, paris.p(summer));
        assertEquals(summer, paris.b(paris.a(summer), false, summer));
        // 2024-03-31 02:30 local does not exist in Paris: strict conversion refuses it
        long gapLocal = 1711852200000L;
        // gapLocal lies 5400000 ms, one and a half hours, after the transition value asserted
        // below. The call passes true and is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> paris.b(gapLocal, true, gapLocal - 7200000L));
        long transition = paris.r(winter);
        assertEquals(1711846800000L, transition); // 2024-03-31T01:00Z
    }

    @Test
    public void regionZoneKeepsItsRulesThroughSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, so every byte is flushed before the bytes are read
        // back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(y1_2.d("Europe/Paris"));
        }
        y1_2 paris = (y1_2) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Europe/Paris", paris.u);
        // 7200000 ms is the two-hour summer offset, so the restored zone must still carry its
        // rules and not just its id.
        assertEquals(7200000, paris.l(1719792000000L)); // 2024-07-01T00:00Z, summer time
    }

    @Test
    public void zonedFieldsCompareTheirRangeAndBearNoLeapUnit() {
        y1_2 paris = y1_2.d("Europe/Paris");
        ZonedChronology hourOfDay = new ZonedChronology(ChronologyConstants.hourOfDayField, paris,
                ChronologyConstants.hoursField, null, ChronologyConstants.daysField);
        assertEquals(hourOfDay, new ZonedChronology(ChronologyConstants.hourOfDayField, paris,
                ChronologyConstants.hoursField, null, ChronologyConstants.daysField));
        // Only the last argument differs, halfdays instead of days, and that alone makes the two
        // unequal.
        assertNotEquals(hourOfDay, new ZonedChronology(ChronologyConstants.hourOfDayField, paris,
                ChronologyConstants.hoursField, null, ChronologyConstants.halfdaysField));
    }

    @Test
    public void timeDurationReadsItsMicrosecondsAsAnInstant() {
        // 1500000 microseconds is 1.5 seconds after the epoch.
        assertEquals("1970-01-01T00:00:01.500Z", new TimeDuration(1_500_000L).toString());
    }
}
