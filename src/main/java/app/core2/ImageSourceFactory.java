/*
 * Gathers several unrelated roles behind one class, with the int kind choosing how test and
 * combine behave. parseUri turns a string into a resource object by running v_2.x against a fixed
 * list of names in order, and splits content strings into an authority and a remainder. requireUri
 * and createFileUri wrap parsing with exceptions. The class also writes a Glide GIF resource's
 * bytes to a file, supplies a single-thread executor, turns a Task's Boolean result into an
 * ApiException when it is false, and wires click listeners and an adapter onto view bindings in
 * two of its constructors. It keeps no instance state besides kind, so its methods need no call
 * order.
 */
package app.core2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.belrorix.camerakit.internal.v_2;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.engine.Resource;

import concurrency.ExecutorThreadFactory;

import app.lens2.HttpsSource;
import app.lens2.ContentUri;
import app.lens2.SnapchatUri;
import app.lens2.AbstractParams;
import app.lens2.EmptyBqState;
import app.lens2.HttpSource;
import app.lens2.LensId;
import app.lens2.FileUri;
import app.lens2.Combiner;
import app.lens2.SharedBaseHolder;
import app.lens2.ItemPredicate;
import app.lens2.AbstractConfig3;
import app.lens2.UriResource;
import app.lens2.EmptyLensEvent;
import app.lens2.CounterMetric;
import app.lens2.CacheBase2;
import app.lens2.UnknownState;
import app.lens2.StartState2;
import app.lens2.ClosedState2;
import app.lens2.HiddenState5;
import app.lens2.InitiatedState;
import app.lens2.ItemSelectedEvent;
import app.lens2.LensUri;

import app.ui.binding.ZenriTorBinding;
import app.ui.binding.SheetBinding;

import app.zenritor.ClickListener;

import app.drops.ClickDispatcher;

import app.settings.SettingsAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import providers.ExecutorProvider;

import lifecycle.ActivityAttachListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ImageSourceFactory implements ResourceEncoder, ExecutorProvider, Continuation, ActivityAttachListener, ItemPredicate, Combiner {

    /**
     * Picks the branch of test and combine. The binding constructors and the Object constructor
     * fix it at 9, 10 or 11, which fall to the default branch of both, while the int constructor
     * may set any value, such as 13, 17, 19, 21 or 22.
     */
    public int kind;

    /**
     * The argument is ignored; only kind is set, to 11.
     */
    public ImageSourceFactory(Object networkStatus) {
        kind = 11;
    }

    public ImageSourceFactory(SheetBinding binding,
                              Function1 superscriptLabel,
                              final Function1 size,
                              Function0 onSelectListener) {
        kind = 10;
        RecyclerView listView = (RecyclerView) binding.list;
        // size and onSelectListener go only to the adapter, while superscriptLabel is fired by
        // taps on the icon through a ClickDispatcher tagged 1.
        SettingsAdapter adapter = new SettingsAdapter(size, onSelectListener);
        listView.setAdapter(adapter);
        binding.icon.setOnClickListener(new ClickDispatcher(superscriptLabel, 1));
    }

    public ImageSourceFactory(ZenriTorBinding binding,
                              final Function0 listener,
                              Function0 callback) {
        kind = 9;
        Button positiveButton = (Button) binding.positiveButton;
        // The positive button runs listener through a ClickListener tagged 1, and the negative
        // image button runs callback tagged 2.
        positiveButton.setOnClickListener(new ClickListener(listener, 1));
        ImageButton negativeButton = (ImageButton) binding.negativeButton;
        negativeButton.setOnClickListener(new ClickListener(callback, 2));
    }

    public ImageSourceFactory(int proof) {
        kind = proof;
    }

    /**
     * On a thread that has no Looper, myLooper returns null, so this gives false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public FileUri createFileUri(String uri) {
        // A null uri throws here with the label uri; a non-null one is rejected with
        // IllegalArgumentException unless v_2.x accepts it with "file".
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (!(v_2.x(uri, "file"))) {
            throw new IllegalArgumentException(StringConcat.of("Cannot create Uri.Local.File from [", uri, "] without a file protocol"));
        }
        return new FileUri(uri);
    }

    public FileUri createAssetUri(String path, boolean withRoot) {
        return createFileUri(new StringBuilder().append("file://").append(withRoot ? "/" : "").append("android_asset/")
                .append(StringsKt.removePrefix(path, "/")).toString());
    }

    public void synchronize() {
        // Only waits for the monitor of this instance.
        synchronized (this) {
        }
    }

    @Override
    public void onAttach(Activity activity) {
    }

    public CounterMetric createFileEntry(String fileName, long size) {
        // A null name throws before construction, and the third CounterMetric argument is fixed at
        // 1.
        Intrinsics.checkNotNullParameter(fileName, "name");
        return new CounterMetric(fileName, size, 1L);
    }

    @Override
    public Object newExecutor() {
        // Each call builds a new executor, and nothing here shuts it down.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(ExecutorThreadFactory.INSTANCE);
        Objects.requireNonNull(newSingleThreadExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return newSingleThreadExecutor;
    }

    @Override
    public boolean test(Object value) {
        // With kind 16 nothing matches. Kinds other than 13, 16, 21 and 22, including 9 to 11 from
        // the binding constructors, test for InitiatedState. A null value fails every instanceof
        // and gives false.
        switch (kind) {
            case 13:
                return value instanceof StartState2;
            case 16:
                return false;
            case 21:
                return value instanceof ItemSelectedEvent;
            case 22:
                return value instanceof EmptyBqState;
            default:
                return value instanceof InitiatedState;
        }
    }

    @Override
    public boolean encode(Object data, File file, com.bumptech.glide.load.Options options) {
        // Both casts assume data is a Glide Resource that wraps a GifDrawable; anything else
        // throws ClassCastException rather than returning false.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // drawable's buffer position unchanged.
            com.bumptech.glide.util.ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for
            // this tag, and false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        // SOURCE tells Glide to cache the source data, which here is the GIF bytes written by
        // encode.
        return com.bumptech.glide.load.EncodeStrategy.SOURCE;
    }

    /**
     * Turns the null from an unmatched parseUri into IllegalArgumentException. Null or blank input
     * is not rejected here, since parseUri gives EmptyLensEvent.INSTANCE for it.
     */
    public AbstractConfig3 requireUri(String uri) {
        AbstractConfig3 resource = parseUri(uri);
        if (resource == null) {
            throw new IllegalArgumentException("Uri " + uri + " has not supported protocol");
        }
        return resource;
    }

    public AbstractConfig3 parse(String str) {
        return parseUri(str);
    }

    /**
     * Returns EmptyLensEvent.INSTANCE for null or blank input and null when no name matches.
     * Otherwise it returns the type for the first name v_2.x accepts, so the order http, https,
     * snapchat, lns, file, android.resource, content decides the winner if more than one passes.
     */
    public AbstractConfig3 parseUri(String str) {
        AbstractConfig3 resource;
        if (str != null) {
            if (!StringsKt.isBlank(str)) {
                String scheme;
                String authority;
                StringBuilder sb;
                if (v_2.x(str, "http")) {
                    resource = new HttpSource(str);
                } else if (v_2.x(str, "https")) {
                    resource = new HttpsSource(str);
                } else if (v_2.x(str, "snapchat")) {
                    resource = new SnapchatUri(str);
                } else if (v_2.x(str, "lns")) {
                    resource = new LensUri(str);
                } else if (v_2.x(str, "file")) {
                    resource = new FileUri(str);
                } else if (v_2.x(str, "android.resource")) {
                    resource = new UriResource(str);
                } else if (v_2.x(str, "content")) {
                    if (!v_2.x(str, "content")) {
                        throw new IllegalArgumentException(StringConcat.of("Cannot create Uri.Mixed.Content from [", str, "] without content protocol"));
                    }
                    // Scheme is everything before the first ':'; without one it is the whole string.
                    scheme = str;
                    int length = str.length();
                    int i = 0;
                    while (i < length) {
                        if (!((str.charAt(i) == ':' ? 1 : 0) == 0)) {
                            scheme = str.substring(0, i);
                            Intrinsics.checkNotNullExpressionValue(scheme, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            break;
                        }
                        i++;
                    }
                    String afterScheme = StringsKt.removePrefix(str, Intrinsics.stringPlus(scheme, ":"));
                    String host = null;
                    // Only text starting with "//" carries an authority; "content:abc" gets an
                    // empty authority and the remainder "abc".
                    String slashPart = StringsKt.startsWith(afterScheme, "//", false) ? afterScheme : null;
                    if (slashPart != null) {
                        // Drops the two slashes and cuts at the next '/', so "media/external/1"
                        // becomes "media".
                        authority = StringsKt.drop(slashPart, 2);
                        i = 0;
                        int length2 = authority.length();
                        while (i < length2) {
                            if (!((authority.charAt(i) == '/' ? 1 : 0) == 0)) {
                                authority = authority.substring(0, i);
                                Intrinsics.checkNotNullExpressionValue(authority, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                break;
                            }
                            i++;
                        }
                        if (!(authority.length() == 0)) {
                            host = authority;
                        }
                        if (host != null) {
                            sb = new StringBuilder();
                            sb.append("//");
                            sb.append(host);
                            sb.append('/');
                            authority = sb.toString();
                            if (authority == null) {
                                authority = "";
                            }
                        } else {
                            authority = "";
                        }
                    } else {
                        authority = "";
                    }
                    sb = new StringBuilder();
                    sb.append(scheme);
                    sb.append(':');
                    sb.append(authority);
                    return new ContentUri(authority, StringsKt.removePrefix(str, sb.toString()));
                } else {
                    resource = null;
                }
                return resource;
            }
        }
        return EmptyLensEvent.INSTANCE;
    }

    public CacheBase2 wrapValue(Object uri) {
        // A null input, or one whose toString is blank, gives UnknownState.INSTANCE; any other
        // value is kept as its string in a LensId.
        if (uri == null) {
            return UnknownState.INSTANCE;
        }
        String str = uri.toString();
        return StringsKt.isBlank(str) ? UnknownState.INSTANCE : new LensId(str);
    }

    @Override
    public Object combine(Object value, Object stateValue) {
        // Casts depend on kind: wrong argument types throw ClassCastException, and a null Boolean
        // throws on unboxing.
        switch (kind) {
            case 19:
                // kind 19: a true flag replaces the params with HiddenState5(false), and false
                // passes them through.
                boolean hide = ((Boolean) stateValue).booleanValue();
                AbstractParams params = (AbstractParams) value;
                return hide ? new HiddenState5(false) : params;
            case 17:
                // kind 17: logical OR, so the result is true if either Boolean is true.
                boolean other = ((Boolean) stateValue).booleanValue();
                return ((Boolean) value).booleanValue() || other;
            default:
                // Every other kind: a true shouldHide yields ClosedState2.INSTANCE, otherwise the
                // holder itself. A null flag fails the not-null check first.
                Boolean shouldHide = (Boolean) stateValue;
                SharedBaseHolder holder = (SharedBaseHolder) value;
                Intrinsics.checkNotNullExpressionValue(shouldHide, "shouldHide");
                if (shouldHide) {
                    return ClosedState2.INSTANCE;
                }
                return holder;
        }
    }

    @Override
    public Object then(Task task) throws ApiException {
        // getResult throws if the task failed, and a null result throws on unboxing. A true result
        // yields null, and a false one becomes an ApiException with status code 13.
        boolean removed = (Boolean) task.getResult();
        if(!removed) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    public static ImageSourceFactory instance = null;

}
