/*
 * Empty abstract base class that declares no fields, constructors or methods.
 */
package app.lens2;

public abstract class AbstractOptions3 {
}
