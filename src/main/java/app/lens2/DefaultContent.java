package app.lens2;

// Missing from the first commit: ConverterRegistry's CONTENT_TO_LENS (kind 9) maps any input to DefaultContent.INSTANCE.
public final class DefaultContent {
    public static final DefaultContent INSTANCE = new DefaultContent();

    private DefaultContent() {
    }
}
