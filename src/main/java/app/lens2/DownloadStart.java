/*
 * Immutable scene action carrying the Descriptor of content to download, with equality and hashing
 * based only on that descriptor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

/**
 * Action that starts the download of a {@link Descriptor}.
 */
public final class DownloadStart extends AbstractSceneAction {

    public final Descriptor descriptor;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadStart)) {
            return false;
        }
        DownloadStart descriptorVar = (DownloadStart) obj;
        // Intrinsics.areEqual compares the two descriptors with equals, and two null descriptors
        // also count as equal.
        return Intrinsics.areEqual(this.descriptor, descriptorVar.descriptor);
    }

    @Override
    public int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        // Prints the location and the sha256 on indented lines, for example Download.Start(
        // uri=<location>, sha256=<hash> ) with a newline and a tab before each field.
        return DnMessages.appendWithSuffix(
                DnMessages.begin("Download.Start(\n\turi=").append(this.descriptor.location)
                        .append(", \n\tsha256="), this.descriptor.sha256, "\n)");
    }

    /**
     * Creates new Download action.
     *
     * @param descriptor content descriptor of content to download
     */
    public DownloadStart(Descriptor descriptor) {
        // The same descriptor is also handed to the superclass, so both levels see one object.
        super(descriptor);
        this.descriptor = descriptor;
    }
}
