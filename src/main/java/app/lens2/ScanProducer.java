/*
 * Abstract producer whose subclasses supply createSnapshot; neither constructor keeps any state.
 */
package app.lens2;

public abstract class ScanProducer
{
    public ScanProducer() {
    }
    
    public ScanProducer(final AbstractOptions3 ioGolombRice) {
    }
    
    public abstract CastChecker createSnapshot();
}
