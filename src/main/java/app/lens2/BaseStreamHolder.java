/*
 * Abstract subclass of AbstractDelegate that declares no members of its own.
 */
package app.lens2;

public abstract class BaseStreamHolder extends AbstractDelegate {
}
