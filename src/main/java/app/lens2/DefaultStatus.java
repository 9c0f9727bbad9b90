package app.lens2;

// Missing from the first commit: ConverterRegistry's STATUS_FROM_LIST (kind 2) maps any input to DefaultStatus.INSTANCE.
public final class DefaultStatus {
    public static final DefaultStatus INSTANCE = new DefaultStatus();

    private DefaultStatus() {
    }
}
