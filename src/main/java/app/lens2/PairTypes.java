package app.lens2;

public abstract class PairTypes {

    public static final MapEntry<String, ByteString> DEFAULT_PAIR =
            new MapEntry<>(com.belrorix.camerakit.internal.z6_2.STRING, "", com.belrorix.camerakit.internal.z6_2.BYTES, ByteString.EMPTY);
}
