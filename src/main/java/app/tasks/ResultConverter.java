/*
 * A continuation that unwraps a finished task. Success yields its bundle. Failure is logged when
 * the "Rpc" tag allows debug level (3) and then rethrown.
 */
package app.tasks;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class ResultConverter implements Continuation {
    public static final ResultConverter INSTANCE = new ResultConverter();

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        // The message is the fixed code "SERVICE_NOT_AVAILABLE", and the task's exception is kept
        // as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
