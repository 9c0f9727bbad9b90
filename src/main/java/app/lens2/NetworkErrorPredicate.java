/*
 * Classifies a throwable as a network failure by its type alone, without looking at causes or
 * messages.
 */
package app.lens2;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

/**
 * Returns true only for network-related errors, whatever the network type.
 */
public class NetworkErrorPredicate implements ErrorPredicate {
  @Override
  public boolean test(Throwable error) {
    // instanceof also matches subclasses, so any SocketException or InterruptedIOException subtype
    // counts; a null error returns false.
    return error instanceof ConnectException
        || error instanceof SocketTimeoutException
        || error instanceof TimeoutException
        || error instanceof UnknownHostException
        || error instanceof InterruptedIOException
        || error instanceof SocketException
        || error instanceof SSLException;
  }
}
