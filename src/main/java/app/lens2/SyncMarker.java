/*
 * Declares no methods, so implementing it only adds the SyncMarker type.
 */
package app.lens2;

public interface SyncMarker {
}
