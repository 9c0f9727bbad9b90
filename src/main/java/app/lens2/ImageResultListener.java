/*
 * Names a Pipeline typed by CertificateChecker and BaseMarker; declares nothing itself.
 */
package app.lens2;

public interface ImageResultListener extends Pipeline<CertificateChecker, BaseMarker> {
}
