package app.lens2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class NumberTypeAdapter extends pt1 {
    public final int kind;

    public NumberTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(lu1 reader) throws com.belrorix.camerakit.internal.ou {
        switch (this.kind) {
            case 0: {
                if (reader.E() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.t();
                    return null;
                }
                try {
                    return Byte.valueOf((byte)reader.j());
                }
                catch (NumberFormatException ex) {
                    throw new com.belrorix.camerakit.internal.gq(ex);
                }
            }
            case 1: {
                return new AtomicBoolean(reader.e());
            }
            case 2: {
                if (reader.E() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.t();
                    return null;
                }
                return (Float)(float) reader.g();
            }
            case 3: {
                if (reader.E() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.t();
                    return null;
                }
                return reader.o();
            }
            default: {
                final com.belrorix.camerakit.internal.q4_2 e = reader.E();
                switch (e.ordinal()) {
                    default: {
                        throw new com.belrorix.camerakit.internal.gq("Expecting number, got: " + e);
                    }
                    case 5:
                    case 6: {
                        return new k22(reader.v());
                    }
                    case 8: {
                        reader.t();
                        return null;
                    }
                }
            }
        }
    }

    @Override
    public void b(com.belrorix.camerakit.internal.w4_2 writer, Object value) throws IOException {
        switch (this.kind) {
            default: {
                writer.j((Number)value);
                return;
            }
            case 1: {
                writer.l(((AtomicBoolean)value).get());
                return;
            }
            case 2: {
                final Number n = (Number)value;
                if (n == null) {
                    writer.d0();
                    return;
                }
                c94.g(n.floatValue());
                writer.j(n);
                return;
            }
            case 3: {
                final Number n2 = (Number)value;
                if (n2 == null) {
                    writer.d0();
                    return;
                }
                writer.J(n2.toString());
                return;
            }
        }
    }
}
