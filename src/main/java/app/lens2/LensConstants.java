/*
 * Interface whose DEFAULT constant is bound to CaseDispatcher.CASE_22.
 */
package app.lens2;

import app.camera.CaseDispatcher;

public interface LensConstants {

  LensConstants DEFAULT = CaseDispatcher.CASE_22;
}
