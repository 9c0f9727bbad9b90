package app.lens3;

import app.lens2.TypedKey;

/**
 * The keys of the config values that the providers of this package read.
 */
public final class KeyConstants {

    /** The long value read by LocalLongProvider, RemoteIntProvider and RemoteIntProviderAlt. */
    public static final TypedKey<Long> INT_SLOT = new NamedKey<>("int_slot");

    private KeyConstants() {
    }

    /** A key known by its name. */
    public static final class NamedKey<T> implements TypedKey<T> {
        public final String name;

        public NamedKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
