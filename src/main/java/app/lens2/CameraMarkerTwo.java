package app.lens2;

/**
 * The source of the info card's attribution flag, as the DI graph passes it (ComponentBuilder's
 * scope, InfoCardComponents' stateSource, InfoCardModule's last argument). Its callers call no
 * member; FlagHolder is the implementation the program casts it to.
 */
public interface CameraMarkerTwo {
}
