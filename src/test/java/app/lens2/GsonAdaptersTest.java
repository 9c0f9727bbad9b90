package app.lens2;

import static org.junit.Assert.assertEquals;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class GsonAdaptersTest {

    @Test
    public void calendarRoundTripsAsFields() throws IOException {
        ValueTypeAdapter adapter = new ValueTypeAdapter(1);
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), new GregorianCalendar(2024, Calendar.MARCH, 5, 6, 7, 8));
        assertEquals("{\"year\":2024,\"month\":2,\"dayOfMonth\":5,\"hourOfDay\":6,\"minute\":7,\"second\":8}", out.toString());
        Calendar read = (Calendar) adapter.read(new JsonReader(new StringReader(out.toString())));
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 6, 7, 8), read);
    }

    @Test(expected = IllegalArgumentException.class)
    public void floatAdapterRefusesNaN() throws IOException {
        new NumberTypeAdapter(2).write(new JsonWriter(new StringWriter()), Float.NaN);
    }
}
