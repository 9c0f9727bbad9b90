/*
 * ExtensionCallback fixed to map a Lens2 to an Observable of LensContentInfo.
 */
package app.lens2;

import app.lens2.Observable;

public interface LensToStreamMapper extends ExtensionCallback<Lens2, Observable<LensContentInfo>> {
}
