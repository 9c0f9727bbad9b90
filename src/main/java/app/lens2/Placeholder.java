/*
 * Serializable class with no fields that offers one shared INSTANCE.
 */
package app.lens2;

import java.io.Serializable;

public class Placeholder implements Serializable {

    public static final Placeholder INSTANCE = new Placeholder();

}
