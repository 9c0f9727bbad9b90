/*
 * Gson adapter factory that hands out one fixed TypeAdapter when the requested raw type is exactly
 * either of two classes, and returns null for anything else. The mode only changes the order in
 * which toString names the two classes.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final TypeAdapter adapter;
    public final Class alternateType;
    public final Class type;

    public final int mode;

    public SingleTypeAdapterFactory(Class type, Class alternateType, TypeAdapter adapter, int mode) {
        this.mode = mode;
        // Both branches assign the fields identically; mode matters only to toString.
        switch (mode) {
            case 1:
                this.type = type;
                this.alternateType = alternateType;
                this.adapter = adapter;
                break;
            default:
                this.type = type;
                this.alternateType = alternateType;
                this.adapter = adapter;
                break;
        }
    }

    @Override
    public TypeAdapter createAdapter(Gson gson, TypeToken typeToken) {
        switch (this.mode) {
            case 0:
                Class rawType = typeToken.rawType;
                // The comparison is by identity, so subclasses of type or alternateType do not
                // match.
                return (rawType == this.type || rawType == this.alternateType) ? this.adapter : null;
            default:
                Class rawType2 = typeToken.rawType;
                return (rawType2 == this.type || rawType2 == this.alternateType) ? this.adapter : null;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // Mode 0 prints alternateType first, so type A with alternateType B gives
                // Factory[type=B+A,...]; other modes print type first.
                return "Factory[type=" + this.alternateType.getName() + "+" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[type=" + this.type.getName() + "+" + this.alternateType.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
