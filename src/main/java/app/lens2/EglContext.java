package app.lens2;

/** An EGL display, config and context that surfaces are made current on (EglCore). */
public interface EglContext {
}
