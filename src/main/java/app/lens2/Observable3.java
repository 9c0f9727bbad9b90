package app.lens2;

public interface Observable3 {
}
