package app.lens2;

public interface DisposableHandler extends Operator8 {
}
