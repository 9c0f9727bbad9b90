package app.lens2;

public interface Marker6 {
    // Marker interface
}
