/*
 * A ResultSource subtype that adds no members of its own.
 */
package app.lens2;

public interface LensSession2 extends ResultSource {

}
