/*
 * Empty abstract base; both constructors do nothing and keep no state.
 */
package app.lens2;

public abstract class AbstractScanBase
{
    public AbstractScanBase() {
    }
    
    public AbstractScanBase(final AbstractOptions3 ioGolombRice) {
    }
}
