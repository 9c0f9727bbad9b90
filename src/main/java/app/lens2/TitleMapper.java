package app.lens2;

public interface TitleMapper extends ExtensionCallback<AbstractMarker, String> {
}
