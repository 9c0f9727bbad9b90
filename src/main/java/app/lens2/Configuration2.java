/*
 * Value holder for a single TitleMapper, with equality, hashing and a readable form all based on
 * that one field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class Configuration2 {
    public final TitleMapper lensAttachmentCtaTextProvider;

    public Configuration2(TitleMapper titleMapper) {
        this.lensAttachmentCtaTextProvider = titleMapper;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration2)) {
            return false;
        }
        // areEqual tolerates null on either side, so two configurations with null providers
        // compare equal.
        return Intrinsics.areEqual(this.lensAttachmentCtaTextProvider, ((Configuration2) obj).lensAttachmentCtaTextProvider);
    }

    public int hashCode() {
        // Unlike equals, this calls hashCode on the provider directly, so it needs a non-null
        // provider.
        return this.lensAttachmentCtaTextProvider.hashCode();
    }

    public String toString() {
        return DnMessages.start("Configuration(lensAttachmentCtaTextProvider=").append(this.lensAttachmentCtaTextProvider).append(')').toString();
    }
}
