/*
 * Single-method callback that receives a Throwable through onError.
 */
package app.lens2;

public interface ErrorListener2 {
    void onError(Throwable th);
}
