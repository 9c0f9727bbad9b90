/*
 * Abstract base with two empty constructors; the options argument is ignored.
 */
package app.lens2;

public abstract class ProtoBase {

    public ProtoBase() {
    }

    public ProtoBase(AbstractOptions3 options) {
    }
}
