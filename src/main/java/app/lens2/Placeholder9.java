/*
 * Icon built on TaggedObject with the fixed tag 6; one shared INSTANCE is created when the class
 * loads.
 */
package app.lens2;

import app.common.TaggedObject;

public final class Placeholder9 extends TaggedObject implements icons.Icon {
    public static final Placeholder9 INSTANCE = new Placeholder9();

    public Placeholder9() {
        super(6);
    }
}
