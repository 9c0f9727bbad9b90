package app.lens2;

public class ExtractorChain implements ComponentChain {
    public final ChainComponent[] components;
    public final SilenceSkipper firstComponent;
    public final TimeStretchAudioProcessor secondComponent;

    public ExtractorChain(ChainComponent... extractors) {
        this.components = new ChainComponent[extractors.length + 2];
        System.arraycopy(extractors, 0, this.components, 0, extractors.length);
        this.firstComponent = new SilenceSkipper();
        this.secondComponent = new TimeStretchAudioProcessor();
        this.components[extractors.length] = this.firstComponent;
        this.components[extractors.length + 1] = this.secondComponent;
    }

}
