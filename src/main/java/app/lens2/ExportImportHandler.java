/*
 * Contract for handling a lens id with a CollectionsCtaFactory, and for naming its export and
 * import annotation classes.
 */
package app.lens2;

import drawing.CollectionsCtaFactory;

public interface ExportImportHandler {
    void handle(LensId lensId, CollectionsCtaFactory defaultStateComponent);

    Class<?> getExportAnnotationClass();

    Class<?> getImportAnnotationClass();
}
