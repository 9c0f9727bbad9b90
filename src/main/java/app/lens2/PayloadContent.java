package app.lens2;

/** The content that a Payload carries. */
public interface PayloadContent {
}
