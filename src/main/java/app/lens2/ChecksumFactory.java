package app.lens2;

import com.belrorix.camerakit.internal.HashAlgorithm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A remote lens's validation: the checksum its downloaded file must have. */
public final class ChecksumFactory extends Validation {
    public static final Companion Companion = new Companion();
    public final String checksum;
    public final HashAlgorithm algorithm;

    public ChecksumFactory(String checksum, HashAlgorithm algorithm) {
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.checksum = checksum;
        this.algorithm = algorithm;
    }

    public static final class Companion {
        public ChecksumFactory create(String checksum, HashAlgorithm algorithm) {
            return new ChecksumFactory(checksum, algorithm);
        }

        /** A bundled lens's validation: none for a missing or blank checksum. */
        public ChecksumFactory createTokenIfValid(String checksum, HashAlgorithm algorithm) {
            return checksum == null || StringsKt.isBlank(checksum) ? null : new ChecksumFactory(checksum, algorithm);
        }
    }
}
