package app.lens2;

// Request spec
public abstract class AbstractRequestSpec extends ComponentHolder<ViewModelHolder3, Tagged9, AbstractRequestSpec> {
}
