package app.lens2;

public interface StringConverter extends ExtensionCallback<Lens2, String> {
}
