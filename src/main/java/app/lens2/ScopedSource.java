/*
 * Interface adding no members to ResultSource beyond its type.
 */
package app.lens2;

public interface ScopedSource extends ResultSource {

}
