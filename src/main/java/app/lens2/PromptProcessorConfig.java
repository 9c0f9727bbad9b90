package app.lens2;

/**
 * The legal processor source's settings, handed to it by the session.
 */
public final class PromptProcessorConfig {
}
