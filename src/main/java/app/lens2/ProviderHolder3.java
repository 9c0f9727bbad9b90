package app.lens2;

/** A hook that is told how many values a subscriber requests. */
public interface ProviderHolder3 {
    void accept(long n) throws Exception;
}
