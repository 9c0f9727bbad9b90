/*
 * Abstract subclass of BaseOptions that declares no members of its own.
 */
package app.lens2;

public abstract class BaseFeature3 extends BaseOptions {
}
