package app.di;

/**
 * Base of RetainedComponentImpl, which builds activity components and holds lifecycleProvider.
 */
public abstract class RetainedComponentBase implements cf.a_2, ff.a_2.a_3, ff.c_2.c_3, hf.a_2 {
}
