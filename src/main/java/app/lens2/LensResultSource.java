package app.lens2;

public interface LensResultSource extends ResultSource {
}
