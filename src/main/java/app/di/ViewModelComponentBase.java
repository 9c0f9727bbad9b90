package app.di;

/**
 * Base of ViewModelCImpl, which maps view model class names to their providers.
 */
public abstract class ViewModelComponentBase implements ef.b_2.b_3, hf.a_2 {
}
