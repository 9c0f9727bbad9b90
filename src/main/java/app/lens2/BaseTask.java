/*
 * Abstract subtype of StateHolder that declares no members of its own.
 */
package app.lens2;

public abstract class BaseTask extends StateHolder {
}
