package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's client interface request data (com.looksery.sdk is not served). */
public class ClientInterfaceData {
    public enum ImagePickerMode { Originals, Faces }

    public static class ModalData {
        private final String headerId;
        private final String descriptionId;

        public ModalData(String headerId, String descriptionId) {
            this.headerId = headerId;
            this.descriptionId = descriptionId;
        }

        public String getHeaderId() { return headerId; }
        public String getDescriptionId() { return descriptionId; }
    }

    private final boolean showImages;
    private final boolean showVideos;
    private final boolean showFaces;
    private final ImagePickerMode imagePickerMode;
    private final ModalData modalData;

    public ClientInterfaceData(boolean showImages, boolean showVideos, boolean showFaces, ImagePickerMode imagePickerMode, ModalData modalData) {
        this.showImages = showImages;
        this.showVideos = showVideos;
        this.showFaces = showFaces;
        this.imagePickerMode = imagePickerMode;
        this.modalData = modalData;
    }

    public boolean mediaPickerShowImages() { return showImages; }
    public boolean mediaPickerShowVideos() { return showVideos; }
    public boolean mediaPickerShowFaces() { return showFaces; }
    public ImagePickerMode getImagePickerMode() { return imagePickerMode; }
    public ModalData getModalData() { return modalData; }
}
