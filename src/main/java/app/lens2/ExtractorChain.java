/*
 * Audio processor chain holding the given processors in order, then a silence-skipping and a
 * time-stretch processor also kept in fields.
 */
package app.lens2;

public class ExtractorChain implements ComponentChain {
    public final AudioProcessor[] components;
    public final SilenceSkippingProcessor firstComponent;
    public final TimeStretchAudioProcessor secondComponent;

    public ExtractorChain(AudioProcessor... extractors) {
        // Two slots past the caller's processors: with three given, indexes 0 to 2 hold them, 3
        // the silence skipper and 4 the time stretcher.
        this.components = new AudioProcessor[extractors.length + 2];
        System.arraycopy(extractors, 0, this.components, 0, extractors.length);
        this.firstComponent = new SilenceSkippingProcessor();
        this.secondComponent = new TimeStretchAudioProcessor();
        this.components[extractors.length] = this.firstComponent;
        this.components[extractors.length + 1] = this.secondComponent;
    }

}
