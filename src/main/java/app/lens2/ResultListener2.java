/*
 * Callback that receives one NamedProject as its result.
 */
package app.lens2;

public interface ResultListener2 {
    void onResult(NamedProject result);
}
