package app.lens2;

public interface Marker9 {

}
