/*
 * Routes each value accepted by this consumer to a NotificationListener, with the type chosen at
 * construction deciding which handle overload the value is cast to. Types 0 and 1 cast to NullSink
 * and BaseSession, and types 2, 3 and any other number outside 0–4 cast to LensEvent2. Type 4
 * forwards nothing and throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

public final class AnalyticsConsumer implements ValueConsumer {

    // selects which event type accept forwards
    public final int type;

    public final NotificationListener handler;

    /**
     * Every branch stores the same handler, so n only affects behaviour through the type field
     * read in accept.
     */
    public AnalyticsConsumer(NotificationListener handler, int n) {
        this.type = n;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        this.handler = handler;
                    } else {
                        this.handler = handler;
                    }
                } else {
                    this.handler = handler;
                }
            } else {
                this.handler = handler;
            }
        } else {
            this.handler = handler;
        }
    }

    @Override
    public final void accept(Object o) {
        // Each cast throws ClassCastException if the value does not match the type's expected
        // class.
        switch (type) {
            // Type 4 (the visible-lenses report) was moved with its lines to AnalyticsConsumerCases.java:
            // VisibleModelsState and LensItem are found nowhere.
            case 4:
                // The message carries the type number, for example "AnalyticsConsumer type 4".
                throw new IllegalStateException("AnalyticsConsumer type " + this.type);
            case 0: {
                this.handler.handle((NullSink) o);
                return;
            }
            case 1: {
                this.handler.handle((BaseSession) o);
                return;
            }
            case 2:
            case 3: {
                this.handler.handle((LensEvent2) o);
                return;
            }
            default: {
                this.handler.handle((LensEvent2) o);
                return;
            }
        }
    }
}
