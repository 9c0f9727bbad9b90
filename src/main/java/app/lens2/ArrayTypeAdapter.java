package app.lens2;

import com.belrorix.camerakit.internal.ou;
import com.belrorix.camerakit.internal.q4_2;
import com.belrorix.camerakit.internal.w4_2;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final TypeAdapter<E> b;
    public final Class<E> a;

    public ArrayTypeAdapter(TypeRegistry typeRegistry, TypeAdapter<E> typeAdapter, Class<E> cls) {
        this.b = new DateTypeAdapter3(typeRegistry, typeAdapter, cls);
        this.a = cls;
    }

    @Override
    public void write(w4_2 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.d0();
            return;
        }
        jsonWriter.E();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.b.write(jsonWriter, (E) Array.get(obj, i));
        }
        jsonWriter.P();
    }

    @Override
    public Object read(ValueReader jsonReader) throws ou, MalformedURLException, UnknownHostException {
        if (jsonReader.E() == q4_2.NULL) {
            jsonReader.t();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonReader.k0();
        while (jsonReader.p1()) {
            arrayList.add(this.b.read(jsonReader));
        }
        jsonReader.Y0();
        int size = arrayList.size();
        Object newInstance = Array.newInstance(this.a, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }
}
