// Missing from the first commit; ProgressiveExtractor (the Ogg stream reader's base) makes one with `new Scratch(1)` and calls nothing else on it.
package app.buffer;

public final class Scratch {
    public Scratch(int count) {
    }
}
