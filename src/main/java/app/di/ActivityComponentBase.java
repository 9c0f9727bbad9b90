package app.di;

/**
 * Base of ActivityComponentImpl, which injects MainActivity and builds fragment components.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, ff.f_2.a_2, hf.a_2 {
}
