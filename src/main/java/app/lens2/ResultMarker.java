package app.lens2;

public interface ResultMarker extends ResultSource {

}
