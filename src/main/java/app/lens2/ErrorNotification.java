/*
 * Wraps a Throwable as a serializable value. Two notifications are equal when they hold the same
 * or equal errors, the hash comes from the error, and the text reads NotificationLite.Error[...]
 * around it.
 */
package app.lens2;

import java.io.Serializable;

import app.support.DnMessages;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ErrorNotification)) {
            return false;
        }
        ErrorNotification n = (ErrorNotification) obj;
        return error == n.error || (error != null && error.equals(n.error));
    }

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("NotificationLite.Error[").append(error).append("]").toString();
    }
}
