/*
 * Closing either submits a CloseAndNotifyTask to an ArCoreInputManager's executor or to a
 * CameraSession's executor, and cancels whatever task that owner had pending before. The
 * constructor chosen fixes kind, and close reads the four untyped fields back according to it. The
 * new future is swapped into the owner's pending slot with getAndSet, so the one it displaces is
 * the one cancelled.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.ValueConsumer;
import app.camera.ar.ArCoreInputManager;
import app.camera.ar.CloseAndNotifyTask;
import app.frames.CameraSession;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Ref;

/**
 * One Closeable serves two close actions chosen by kind, which each constructor sets. The four
 * Object fields are cast back per kind, so they must hold the types that constructor took.
 */
public final class CloseableTask3 implements Closeable {
    public final Object first;
    public final Object second;

    public final Object third;

    public final Object fourth;
    /**
     * 1 for the ArCoreInputManager owner, 2 for the CameraSession owner; close branches on it.
     */
    public final int kind;

    @Override
    public final void close() throws IOException {
        CameraSession cameraSession;
        switch (kind) {
            case 1: {
                ArCoreInputManager arTaskRunner = (ArCoreInputManager) this.first;
                Ref.ObjectRef connection = (Ref.ObjectRef) this.second;
                Ref.ObjectRef resultFile = (Ref.ObjectRef) this.third;
                ValueConsumer onAvailable = (ValueConsumer) this.fourth;
                // Fails fast, naming the captured value, if any of the four is null, before
                // anything is submitted.
                Intrinsics.checkNotNullParameter(arTaskRunner, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultFile, "$resultFile");
                Intrinsics.checkNotNullParameter(onAvailable, "$onAvailable");
                // Submit the new task and cancel the one it replaces.
                Future andSet = arTaskRunner.pendingFuture.getAndSet(arTaskRunner.inputExecutor.submit(new CloseAndNotifyTask(connection, resultFile, onAvailable, 0)));
                // Null when nothing was pending, for example on the first close; then there is
                // nothing to cancel.
                if (andSet != null) {
                    // cancel(true) may interrupt the older task if it is already running.
                    andSet.cancel(true);
                    return;
                }
                return;
            }
            case 2: {
                cameraSession = (CameraSession) this.first;
                Ref.ObjectRef connection = (Ref.ObjectRef) this.second;
                Ref.ObjectRef resultFile = (Ref.ObjectRef) this.third;
                ValueConsumer onAvailable = (ValueConsumer) this.fourth;
                Intrinsics.checkNotNullParameter(cameraSession, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(resultFile, "$resultFile");
                Intrinsics.checkNotNullParameter(onAvailable, "$onAvailable");
                // Same swap as kind 1, but on the session's executor and pending slot, and with 1
                // instead of 0 as the task's last argument.
                Future andSet = cameraSession.pendingTask.getAndSet(cameraSession.executor.submit(new CloseAndNotifyTask(connection, resultFile, onAvailable, 1)));
                if (andSet != null) {
                    andSet.cancel(true);
                    return;
                }
                return;
            }
            // Constructors only set kinds 1 and 2 (the audio source's closer is AudioSourceCloser),
            // so this branch is never reached.
            default:
                return;
        }

    }

    /**
     * The Ref.ObjectRef boxes are stored, not their contents, so values put into them after
     * construction are what the submitted task sees.
     */
    public CloseableTask3(ArCoreInputManager arTaskRunner, Ref.ObjectRef connection, Ref.ObjectRef resultFile, ValueConsumer onAvailable) {
        this.kind = 1;
        this.first = arTaskRunner;
        this.second = connection;
        this.third = resultFile;
        this.fourth = onAvailable;
    }

    /**
     * CameraSession variant, stored as kind 2.
     */
    public CloseableTask3(CameraSession cameraSession, Ref.ObjectRef connection, Ref.ObjectRef resultFile, ValueConsumer onAvailable) {
        this.kind = 2;
        this.first = cameraSession;
        this.second = connection;
        this.third = resultFile;
        this.fourth = onAvailable;
    }
}
