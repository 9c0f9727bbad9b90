/*
 * Serializable holder for a Cancelable2 subscription; its text form
 * "NotificationLite.Subscription[...]" is built from the subscription's own toString.
 */
package app.lens2;

import app.support.DnMessages;

import java.io.Serializable;

public final class NotificationSubscription implements Serializable {
    /**
     * Kept as given; a null value prints as null.
     */
    public final Cancelable2 subscription;

    public NotificationSubscription(Cancelable2 subscription2) {
        this.subscription = subscription2;
    }

    @Override
    public String toString() {
        StringBuilder a10 = DnMessages.of("NotificationLite.Subscription[");
        a10.append(this.subscription);
        a10.append("]");
        return a10.toString();
    }
}
