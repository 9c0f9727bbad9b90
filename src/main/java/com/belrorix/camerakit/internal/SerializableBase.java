/*
 * Gives AbstractTimeInstant subclasses a toString that formats them with DateTimeFormats.DEFAULT,
 * marked @ToString so Joda-Convert uses it.
 */
package com.belrorix.camerakit.internal;

import app.lens2.DateTimeFormats;

import org.joda.convert.ToString;

public abstract class SerializableBase extends AbstractTimeInstant {
    @ToString
    @Override
    public String toString() {
        return DateTimeFormats.DEFAULT.format(this);
    }
}
