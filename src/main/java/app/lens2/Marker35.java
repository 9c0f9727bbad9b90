/*
 * Empty class with no members or behavior.
 */
package app.lens2;

public class Marker35 {
}
