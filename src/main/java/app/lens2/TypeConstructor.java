/*
 * ValueSupplier2 that forwards each get2 call to the ValueFactory with the stored Type. Nothing is
 * cached, so the factory decides whether each call yields a fresh object.
 */
package app.lens2;

import java.lang.reflect.Type;

/**
 * Creates the value for {@code type} from the factory on each call.
 */
public class TypeConstructor implements ValueSupplier2 {
    public final int kind;
    public final ValueFactory gson;
    public final Type type;

    public TypeConstructor(ValueFactory gson, Type type, int choice) {
        this.kind = choice;
        switch (choice) {
            case 0:
                this.gson = gson;
                this.type = type;
                break;
            default:
                this.gson = gson;
                this.type = type;
                break;
        }
    }

    @Override
    public Object get2() {
        // Both kinds make the same call, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return gson.create(type);
            default:
                return gson.create(type);
        }
    }
}
