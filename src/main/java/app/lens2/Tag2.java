/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.lens2;

public interface Tag2 {
}
