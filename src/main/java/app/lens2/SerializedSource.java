package app.lens2;

import app.lens2.c33;
import app.lens2.nd0;

public abstract class SerializedSource<T> extends nd0<T> implements Subscriber2, FlowSubscriber<T> {

    public final SerializedSource<T> serialized() {
        return this instanceof c33 ? this : new c33<>(this);
    }
}
