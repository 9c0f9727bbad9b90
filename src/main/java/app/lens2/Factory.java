/*
 * Interface whose only member is a shared default instance, an EmptyDisposable3.
 */
package app.lens2;

public interface Factory {
   Factory DEFAULT = new EmptyDisposable3();
}
