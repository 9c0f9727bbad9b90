package app.lens2;

public interface Listener4 {
}
