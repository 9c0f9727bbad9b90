package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Missing from the first commit: TypeAdapters builds it (mode 0 for one class, mode 1 for a class and its
// subclasses), and SwitchingTypeAdapter's kind 2 is the adapter of mode 1, reading through its delegate.
public final class ClassAdapterFactory implements AdapterFactory {
    public final Class type;
    public final TypeAdapter delegate;
    public final int mode;

    public ClassAdapterFactory(Class type, TypeAdapter delegate, int mode) {
        this.type = type;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public TypeAdapter createAdapter(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        switch (this.mode) {
            case 0:
                return rawType == this.type ? this.delegate : null;
            default:
                // The hierarchy adapter checks that what the delegate read is of the requested class.
                return this.type.isAssignableFrom(rawType) ? new SwitchingTypeAdapter(this, rawType) : null;
        }
    }
}
