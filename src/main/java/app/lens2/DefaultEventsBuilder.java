/*
 * Builder for LegalDocumentLink messages, seeded with that type's default instance.
 */
package app.lens2;

public final class DefaultEventsBuilder extends MessageBuilder3<LegalDocumentLink, DefaultEventsBuilder> {
    public DefaultEventsBuilder() {
        super(LegalDocumentLink.getDefaultInstance());
    }
}
