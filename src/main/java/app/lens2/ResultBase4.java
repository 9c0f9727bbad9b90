/*
 * Abstract base type declaring no members of its own.
 */
package app.lens2;

public abstract class ResultBase4 {
}
