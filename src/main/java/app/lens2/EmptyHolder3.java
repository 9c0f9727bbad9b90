/*
 * Class with no members beyond the implicit default constructor.
 */
package app.lens2;

public class EmptyHolder3 {
}
