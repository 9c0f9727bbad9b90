/*
 * Abstract subclass of AbstractCapture that declares nothing further of its own.
 */
package app.lens2;

public abstract class AbstractDelegate extends AbstractCapture {
}
