package app.lens2;

// Missing from the first commit; ExtractorChain implements it (the chain of audio processors it builds). No member is called.
public interface ComponentChain {
}
