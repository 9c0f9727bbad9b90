package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.media.AudioRecord;
import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;

import common.ReactiveUtilsKt;
import dispatch.SharedUtils;
import unnamed.LinkClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher extends ResourceBase implements ExtensionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(ObservableListener observableListener, Integer num, SchedulerProvider2 schedulerProvider2) {
        super(1);
        this.kind = 7;
        this.first = observableListener;
        this.second = num;
        this.third = schedulerProvider2;
    }

    public TaskDispatcher(AudioRecord audioRecord, byte[] bArr, AudioFormat audioFormat) {
        super(1);
        this.kind = 18;
        this.first = audioRecord;
        this.second = bArr;
        this.third = audioFormat;
    }

    @Override
    public Object invoke(Object input) {
        String str = "$this$postIfNotDisposed";
        String str2 = "";
        switch (this.kind) {
            case 7:
                LensCore core = (LensCore) input;
                Intrinsics.checkNotNullParameter(core, "lensCore");
                return new StatusHolder(core, (ObservableListener) this.first, (Integer) this.second, (SchedulerProvider2) this.third);
            case 18:
                BufferConsumer bufferConsumer = (BufferConsumer) input;
                Intrinsics.checkNotNullParameter(bufferConsumer, "audioProcessor");
                AudioRecord audioRecord = (AudioRecord) this.first;
                byte[] bArr = (byte[]) this.second;
                int read = audioRecord.read(bArr, 0, bArr.length);
                AudioFormat audioFormat = (AudioFormat) this.third;
                bufferConsumer.accept((byte[]) this.second, read / audioFormat.bytesPerChannel, audioFormat);
                return Integer.valueOf(read);
        }
        // The other kinds were moved with their lines to TaskDispatcherCases.java, so no other kind is built.
        throw new IllegalStateException("TaskDispatcher kind " + this.kind);
    }
}
