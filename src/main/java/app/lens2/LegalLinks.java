/*
 * Builds two fixed LegalDocumentLink values once, in the static initializer: terms of service and
 * privacy policy. Each has its type, web URL, version "1" and the same timestamp. Callers read the
 * two static fields.
 */
package app.lens2;

public abstract class LegalLinks {

    public static final LegalDocumentLink termsOfService;

    public static final LegalDocumentLink privacyPolicy;

    static {

        // One timestamp object is created and given to both links.
        ProtoTimestamp timestamp = com.belrorix.camerakit.internal.MediaUtils.toTimestamp(1632960000000L);

        DefaultEventsBuilder termsBuilder = LegalDocumentLink.newBuilder();
        com.belrorix.camerakit.internal.p1_2 termsType = com.belrorix.camerakit.internal.p1_2.TERMS_OF_SERVICE;
        // ensureMutable() precedes each setter so the builder's instance is not shared while it is
        // modified.
        termsBuilder.ensureMutable();
        LegalDocumentLink.setType((LegalDocumentLink) termsBuilder.instance, termsType);
        termsBuilder.ensureMutable();
        LegalDocumentLink.setWebUrl((LegalDocumentLink) termsBuilder.instance, "https://company.example/en-US/terms");
        termsBuilder.ensureMutable();
        LegalDocumentLink.setVersion((LegalDocumentLink) termsBuilder.instance, "1");
        termsBuilder.ensureMutable();
        LegalDocumentLink.setTimestamp((LegalDocumentLink) termsBuilder.instance, timestamp);
        // build() is called only after all four setters, so the stored link carries every field.
        termsOfService = (LegalDocumentLink) termsBuilder.build();

        DefaultEventsBuilder privacyBuilder = LegalDocumentLink.newBuilder();
        com.belrorix.camerakit.internal.p1_2 privacyType = com.belrorix.camerakit.internal.p1_2.PRIVACY_POLICY;
        privacyBuilder.ensureMutable();
        LegalDocumentLink.setType((LegalDocumentLink) privacyBuilder.instance, privacyType);
        privacyBuilder.ensureMutable();
        LegalDocumentLink.setWebUrl((LegalDocumentLink) privacyBuilder.instance, "https://company.example/en-US/privacy/privacy-policy");
        privacyBuilder.ensureMutable();
        LegalDocumentLink.setVersion((LegalDocumentLink) privacyBuilder.instance, "1");
        privacyBuilder.ensureMutable();
        LegalDocumentLink.setTimestamp((LegalDocumentLink) privacyBuilder.instance, timestamp);
        // Built the same way as the terms link, but through a separate builder.
        privacyPolicy = (LegalDocumentLink) privacyBuilder.build();
    }
}
