package app.lens2;

/**
 * Fixed terms-of-service and privacy-policy links, both at version "1", built once when the class
 * loads.
 */
public abstract class LegalLinks {

    public static final LegalDocumentLink termsOfService;

    public static final LegalDocumentLink privacyPolicy;

    static {

        // Both links share this one timestamp object.
        ProtoTimestamp timestamp = com.belrorix.camerakit.internal.MediaUtils.toTimestamp(1632960000000L);

        LegalDocumentLinkBuilder termsBuilder = LegalDocumentLink.newBuilder();
        com.belrorix.camerakit.internal.p1_2 termsType = com.belrorix.camerakit.internal.p1_2.TERMS_OF_SERVICE;
        // copyOnWrite() precedes each setter so the builder's instance is not shared while it is
        // modified.
        termsBuilder.copyOnWrite();
        LegalDocumentLink.setType((LegalDocumentLink) termsBuilder.instance, termsType);
        termsBuilder.copyOnWrite();
        LegalDocumentLink.setWebUrl((LegalDocumentLink) termsBuilder.instance, "https://company.example/en-US/terms");
        termsBuilder.copyOnWrite();
        LegalDocumentLink.setVersion((LegalDocumentLink) termsBuilder.instance, "1");
        termsBuilder.copyOnWrite();
        LegalDocumentLink.setTimestamp((LegalDocumentLink) termsBuilder.instance, timestamp);
        termsOfService = (LegalDocumentLink) termsBuilder.build();

        LegalDocumentLinkBuilder privacyBuilder = LegalDocumentLink.newBuilder();
        com.belrorix.camerakit.internal.p1_2 privacyType = com.belrorix.camerakit.internal.p1_2.PRIVACY_POLICY;
        privacyBuilder.copyOnWrite();
        LegalDocumentLink.setType((LegalDocumentLink) privacyBuilder.instance, privacyType);
        privacyBuilder.copyOnWrite();
        LegalDocumentLink.setWebUrl((LegalDocumentLink) privacyBuilder.instance, "https://company.example/en-US/privacy/privacy-policy");
        privacyBuilder.copyOnWrite();
        LegalDocumentLink.setVersion((LegalDocumentLink) privacyBuilder.instance, "1");
        privacyBuilder.copyOnWrite();
        LegalDocumentLink.setTimestamp((LegalDocumentLink) privacyBuilder.instance, timestamp);
        privacyPolicy = (LegalDocumentLink) privacyBuilder.build();
    }
}
