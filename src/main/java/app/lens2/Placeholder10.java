/*
 * Empty marker interface with no members.
 */
package app.lens2;

public interface Placeholder10 {
}
