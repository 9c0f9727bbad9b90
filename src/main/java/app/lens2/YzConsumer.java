package app.lens2;

/**
 * The upcoming-lens message view: takes the lens's schedule model (ShownEvent3 shows the release
 * date, any other hides it).
 */
public interface YzConsumer extends ValueConsumer<Object> {
}
