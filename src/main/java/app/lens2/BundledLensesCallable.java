package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.AssetManager;
import com.belrorix.camerakit.internal.HashAlgorithm;
import com.belrorix.camerakit.internal.Visibility;
import com.google.common.io.BaseEncoding;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * LensTaskCallable's case 17: the bundled lenses, read from the provider's asset folder.
 */
public final class BundledLensesCallable implements Callable {
    public final Object target;

    public BundledLensesCallable(LensItemsProvider lensItemsProvider) {
        this.target = lensItemsProvider;
    }

    @Override
    public final Object call() throws Exception {
        Object result = null;
        // Shared scan index for the leading-slash trim below. It must be 0 whenever that
        // inner loop starts, which is why it is reset after each stripped character and after
        // each lens.
        int index = 0;
        LensItemsProvider lensItemsProvider = (LensItemsProvider) this.target;
        // list() may return null. The method then returns emptyList()
        // instead of an empty ArrayList.
        String[] assetNames = lensItemsProvider.context.getAssets().list(lensItemsProvider.lensId);
        if (assetNames != null) {
            ArrayList list = new ArrayList<>();
            for (String assetName : assetNames) {
                // The suffix match is case-sensitive, since ignoreCase is false.
                if (StringsKt.endsWith(assetName, lensItemsProvider.query, false)) {
                    list.add(assetName);
                }
            }
            // The capacity is sized from the filtered list, which is never empty
            // here only if some asset matched.
            ArrayList lenses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String lnsAssetPath : (ArrayList<String>) list) {
                // Splits on every '.', after removing the query suffix. Example
                // with query ".lns": "abc.My_Lens.lns" gives id "abc" and name "My
                // Lens". "abc.lns" gives a null name, and any third segment is
                // ignored.
                List parts = StringsKt.split(StringsKt.removeSuffix(lnsAssetPath, lensItemsProvider.query), new char[]{'.'}, false, 0);
                String id = (String) parts.get(0);
                String name = parts.size() > 1
                        ? StringsKt.replace((String) parts.get(1), '_', ' ', false)
                        : null;
                ChecksumFactory.Companion validationFactory = ChecksumFactory.Companion;
                // expected checksum is looked up by the asset file name
                Iterator<Map.Entry<String, String>> iterator = LensChecksums.ENTRIES.entrySet().iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((Map.Entry) match).getKey(), lnsAssetPath));
                Map.Entry entry = (Map.Entry) match;
                ChecksumFactory validation = validationFactory.createTokenIfValid(
                        entry == null ? null : (String) entry.getValue(), HashAlgorithm.FILE_CHECKSUM);
                // A lens whose file name has no entry, or whose entry yields no
                // validation, fails the whole call. No partial list is returned.
                if (validation == null) {
                    throw new IllegalStateException("No validation found for lens with id: [" + id + "]");
                }
                // The digest is fed in 8192-byte chunks, so the lens file is never
                // held in memory whole.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = lensItemsProvider.context.getAssets()
                        .open(lensItemsProvider.lensId + "/" + lnsAssetPath);
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        messageDigest.update(buffer, 0, read);
                    }
                    byte[] digest = messageDigest.digest();
                    BaseEncoding encoding = BaseEncoding.base16();
                    String checksum = encoding.encode(digest);
                    // Exact string comparison, so a stored checksum must use the
                    // same hex form that HexEncoding.BASE16 produces. Any
                    // difference throws, even if the bytes are equal.
                    if (!Intrinsics.areEqual(validation.checksum, checksum)) {
                        throw new IllegalStateException("Unexpected checksum [" + checksum
                                + "] for lens with id [" + id + "], expected [" + validation.checksum + "]");
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(inputStream, error);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                // The icon path keeps a leading '/' for fromPath. The copy passed
                // to AssetManager is trimmed first.
                String iconPath = "/" + lensItemsProvider.lensId + "/" + id + ".png";
                AbstractConfig3 icon;
                try {
                    AssetManager assets = lensItemsProvider.context.getAssets();
                    char[] separators = {'/'};
                    // drop leading '/' characters, asset paths are relative
                    int length = iconPath.length();
                    int start = 0;
                    CharSequence trimmed;
                    while (true) {
                        if (start >= length) {
                            trimmed = "";
                            break;
                        }
                        char charAt = iconPath.charAt(start);
                        while (true) {
                            // The separator set holds one character, so index
                            // reaching 1 means the current character is not '/'.
                            // Setting -1 tells the outer loop to stop trimming.
                            if (index >= 1) {
                                index = -1;
                                break;
                            }
                            if (charAt == separators[index]) {
                                break;
                            }
                            index++;
                        }
                        if (index < 0) {
                            trimmed = iconPath.subSequence(start, iconPath.length());
                            break;
                        }
                        start++;
                        index = 0;
                    }
                    // The opened stream is closed at once. This only probes that
                    // the icon asset exists; a missing icon raises IOException and
                    // falls back to EmptyLensEvent.INSTANCE rather than dropping the
                    // lens.
                    assets.open(trimmed.toString()).close();
                    icon = AbstractConfig3.DEFAULT_ENTRY.createAssetUri(iconPath, true);
                } catch (IOException e) {
                    icon = EmptyLensEvent.INSTANCE;
                }
                LensId lensId = new LensId(id);
                FileUri lensUri = AbstractConfig3.DEFAULT_ENTRY.createAssetUri("/" + lensItemsProvider.lensId + "/" + lnsAssetPath, false);
                EmptyStringPlaceholder placeholder = EmptyStringPlaceholder.INSTANCE;
                BundledLensSource source = BundledLensSource.INSTANCE;
                LensContext.Companion contextFactory = LensContext.Companion;
                LensContext lensContext = LensContext.DEFAULT;
                Visibility visibility = Visibility.PRIVATE;
                lenses.add(new Lens2(lensId, lensUri, validation, null, placeholder, name, icon, null,
                        lensContext, null, source, null, null, null, null, false, null, null, null, 0,
                        visibility, null, false, false, null, 260045448));
                // Reset is required because the trimming loop below leaves index
                // at -1. Without it, the next lens would read separators[-1] and
                // throw ArrayIndexOutOfBoundsException.
                index = 0;
            }
            result = lenses;
        }
        return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
    }
}
