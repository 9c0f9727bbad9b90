/*
 * Round-trips dates through a Moshi adapter that has ZonedDateTimeAdapter registered, and checks
 * that text which is not a date fails.
 */
package com.rendania.halftime.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.time.ZonedDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZonedDateTimeAdapterTest {
  private final JsonAdapter<ZonedDateTime> adapter =
      new Moshi.Builder().add(new ZonedDateTimeAdapter()).build().adapter(ZonedDateTime.class);

  @Test
  public void readsAndWritesIsoDates() throws Exception {
    ZonedDateTime date = adapter.fromJson("\"2021-02-07T18:30:00-05:00\"");
    // 18:30 at -05:00 is 23:30 UTC; instants are compared, so the zone form doesn't matter.
    assertEquals(ZonedDateTime.parse("2021-02-07T23:30:00Z").toInstant(), date.toInstant());
    // Zero seconds are dropped on output, and the offset is kept.
    assertEquals("\"2021-02-07T18:30-05:00\"", adapter.toJson(date));
  }

  @Test
  public void rejectsTextThatIsNoDate() {
    assertThrows(Exception.class, () -> adapter.fromJson("\"next friday\""));
  }
}
