package app.lens2;

public abstract class HashFunctions {
    public static final BytesHasher SHA256;

    static {
        SHA256 = new MessageDigestFunction("SHA-256", "Hashing.sha256()");
    }
}
