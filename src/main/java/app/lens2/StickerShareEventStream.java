package app.lens2;

// Missing from the first commit; ConsumerAdapter7 (kind 3) gives it an AbstractBuilder, SharedFunction (case 18)
// reads it as the video editor view: the view that takes the editor's models.
public interface StickerShareEventStream extends ValueConsumer<AbstractBuilder> {
}
