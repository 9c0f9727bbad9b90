package app.lens2;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public final class PrimitiveTypeAdapter extends TypeAdapter {

    // 0 handles Locale, 1 Float, 2 Double and any other value Boolean.
    public final int typeIndex;

    @Override
    public void write(com.belrorix.camerakit.internal.w4_2 writer, Object obj) throws IOException {
        switch (this.typeIndex) {
            case 0:
                Locale locale = (Locale) obj;
                writer.J(locale == null ? null : locale.toString());
                return;
            case 1:
                writer.j((Number) obj);
                return;
            case 2:
                writer.j((Number) obj);
                return;
            default:
                writer.g((Boolean) obj);
                return;
        }
    }

    public PrimitiveTypeAdapter(int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public Object read(JsonTokenReader reader) throws com.belrorix.camerakit.internal.ou {
        com.belrorix.camerakit.internal.q4_2 nullToken = com.belrorix.camerakit.internal.q4_2.NULL;
        switch (this.typeIndex) {
            case 0:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                String value = reader.nextString();
                StringTokenizer stringTokenizer = new StringTokenizer(value, "_");
                String language = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                String country = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                String variant = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                return (country == null && variant == null) ? new Locale(language) : variant == null ? new Locale(language, country) : new Locale(language, country, variant);
            case 1:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                return Float.valueOf((float) reader.nextDouble());
            case 2:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                return Double.valueOf(reader.nextDouble());
            default:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                return reader.peek() == com.belrorix.camerakit.internal.q4_2.STRING ? Boolean.valueOf(Boolean.parseBoolean(reader.nextString())) : Boolean.valueOf(reader.nextBoolean());
        }
    }
}
