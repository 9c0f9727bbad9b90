package app.lens2;

import android.content.Context;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.ContextThemeWrapper;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * Two captured values and the task made from them; the constructor chosen sets which task.
 */
public final class MultiTask2 implements ValueSupplier4 {
    public final int kind;
    public final Object first;
    public final Object second;

    /** Supplies the read step of an audio recording: one buffer of the format's size, refilled per call. */
    public MultiTask2(AudioFormat<?> format, AudioRecord record) {
        this.kind = 0;
        this.first = format;
        this.second = record;
    }

    /** Supplies the session's layout inflater: an async inflater over the context themed with the style. */
    public MultiTask2(Integer theme, Context context) {
        this.kind = 1;
        this.first = theme;
        this.second = context;
    }

    /** Supplies the display rotation that touches are turned by: the processing one once set (not -1), else the default one. */
    public MultiTask2(ValueCell<Integer> defaultRotation, ValueCell<Integer> processingRotation) {
        this.kind = 2;
        this.first = defaultRotation;
        this.second = processingRotation;
    }

    /** Supplies the capabilities of the given network, read from the status provider's connectivity manager. */
    public MultiTask2(NetworkStatusProvider2 provider, Network network) {
        this.kind = 3;
        this.first = provider;
        this.second = network;
    }

    /** Supplies the capabilities of the network the (present) optional holds, as kind 3 does. */
    public MultiTask2(NetworkStatusProvider2 provider, com.google.common.base.Optional<Network> network) {
        this.kind = 4;
        this.first = provider;
        this.second = network;
    }

    /** Connects the audio processor to the input (InputMapper mode 2); the Disposable closes that link. */
    public MultiTask2(location.AudioProcessor processor, location.AudioProcessor.Input input) {
        this.kind = 5;
        this.first = processor;
        this.second = input;
    }

    /** Connects the media processor to the input (LensRequestFunction kind 1), as kind 5 does. */
    public MultiTask2(app.media.MediaProcessing processor, app.media.MediaProcessing.Input input) {
        this.kind = 6;
        this.first = processor;
        this.second = input;
    }

    /** Connects the safe render area processor to the input (ProcessorFactory kind 1), as kind 5 does. */
    public MultiTask2(location.SafeRenderAreaProcessor processor, location.SafeRenderAreaProcessor.Input input) {
        this.kind = 7;
        this.first = processor;
        this.second = input;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 5:
                return FlowUtilsKt.fromCloseable(((location.AudioProcessor) first).connectInput((location.AudioProcessor.Input) second));
            case 6:
                return FlowUtilsKt.fromCloseable(((app.media.MediaProcessing) first).attachInput((app.media.MediaProcessing.Input) second));
            case 7:
                return FlowUtilsKt.fromCloseable(((location.SafeRenderAreaProcessor) first).connectInput((location.SafeRenderAreaProcessor.Input) second));
            case 4:
            case 3: {
                // A provider without a connectivity manager knows no capabilities.
                ConnectivityManager connectivityManager = ((NetworkStatusProvider2) first).connectivityManager;
                Network network = kind == 4
                        ? ((com.google.common.base.Optional<Network>) second).get()
                        : (Network) second;
                return connectivityManager == null ? null : connectivityManager.getNetworkCapabilities(network);
            }
            case 2: {
                Integer processing = ((ValueCell<Integer>) second).value;
                return processing != -1 ? processing : ((ValueCell<Integer>) first).value;
            }
            case 1:
                return new AsyncLayoutInflater(new ContextThemeWrapper((Context) second, (Integer) first));
            default: {
                AudioFormat<byte[]> format = (AudioFormat<byte[]>) first;
                AudioRecord record = (AudioRecord) second;
                byte[] buffer = new byte[format.bufferSize];
                return (ExtensionCallback<BufferConsumer<byte[]>, Integer>) sink -> {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        sink.accept(buffer, read, format);
                    }
                    return read;
                };
            }
        }
    }
}
