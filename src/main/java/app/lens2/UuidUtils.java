/*
 * Builds UUIDs from two longs drawn from one shared Random instance.
 */
package app.lens2;

import java.util.Random;
import java.util.UUID;

public abstract class UuidUtils {
    public static final Random RANDOM = new Random();

    public static UUID randomUuid() {
        return new UUID(RANDOM.nextLong(), RANDOM.nextLong());
    }
}
