/*
 * An empty class; it declares no fields and no methods of its own.
 */
package app.lens2;

public class Placeholder4 {
}
