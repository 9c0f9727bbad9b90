/*
 * Abstract ValueMapper from ViewInsets to AbstractRecord, with two empty constructors.
 */
package app.lens2;

public abstract class AbstractRecord implements ValueMapper<ViewInsets, AbstractRecord> {

    public AbstractRecord(final AbstractOptions3 options) {
    }

    public AbstractRecord() {
    }
}
