package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's lens descriptor (com.looksery.sdk is not served). */
public class ComplexEffectDescriptor {
    private final String effectId;
    private final String path;
    private final ComplexEffectFormat format;
    public byte[] launchMetadata;
    public int persistentStorageSize;
    public ApiLevel lensApiLevel;
    public UserDataAccess publicApiUserDataAccess;
    public Integer seed;
    public boolean devLens;

    ComplexEffectDescriptor(String effectId, String path, ComplexEffectFormat format) {
        this.effectId = effectId;
        this.path = path;
        this.format = format;
    }

    public String getEffectId() { return effectId; }
    public String getPath() { return path; }
    public ComplexEffectFormat getFormat() { return format; }

    public static Builder newBuilder(String effectId, String path, ComplexEffectFormat format) {
        return new Builder(new ComplexEffectDescriptor(effectId, path, format));
    }

    public static final class Builder {
        private final ComplexEffectDescriptor descriptor;

        Builder(ComplexEffectDescriptor descriptor) { this.descriptor = descriptor; }

        public Builder setLaunchMetadata(byte[] data) { descriptor.launchMetadata = data; return this; }
        public Builder setPersistentStorageSize(int size) { descriptor.persistentStorageSize = size; return this; }
        public Builder setLensApiLevel(ApiLevel level) { descriptor.lensApiLevel = level; return this; }
        public Builder setPublicApiUserDataAccess(UserDataAccess access) { descriptor.publicApiUserDataAccess = access; return this; }
        public Builder setSeed(int seed) { descriptor.seed = seed; return this; }
        public Builder setIsDevLens(boolean dev) { descriptor.devLens = dev; return this; }
        public ComplexEffectDescriptor build() { return descriptor; }
    }
}
