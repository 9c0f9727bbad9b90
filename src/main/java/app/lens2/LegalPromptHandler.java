/*
 * Launches the legal prompt screen for a prompt id and message, and returns a handle for the
 * result receiver. invoke checks its four arguments and maps the show policy to an int extra. It
 * then resolves an activity, registers a not-exported receiver for the DONE broadcast built with
 * the prompt id and onResult, and only then starts the activity. If no activity resolves, onResult
 * gets false twice and no receiver is registered.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import androidx.core.content.ContextCompat;

import com.belrorix.camerakit.PromptProcessor;

import com.belrorix.camerakit.LegalPromptActivity;

import java.util.List;

import receivers.EmptyRegistration;
import receivers.ReceiverRegistration;

public final class LegalPromptHandler extends Lambda implements Function4 {

    public final Context context;

    @Override
    public Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {

        final String promptId = (String) o;

        final String s = (String) o1;

        final PromptProcessor.PromptInput.ShowPolicy showPolicy = (PromptProcessor.PromptInput.ShowPolicy) o2;

        final int n = 2;

        final BinaryFunction binaryFunction = (BinaryFunction) o3;

        Intrinsics.checkNotNullParameter(promptId, "promptId");

        Intrinsics.checkNotNullParameter(s, "promptMessage");

        Intrinsics.checkNotNullParameter(showPolicy, "requestUpdate");

        Intrinsics.checkNotNullParameter(binaryFunction, "onResult");

        int n2 = 0;

        // Ordinals 0, 1 and 2 map to the same ints for the prompt_request_update extra; any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (showPolicy.ordinal()) {

            case 0: {

                n2 = 0;

                break;
            }
            case 1: {

                n2 = 1;

                break;
            }
            case 2: {

                n2 = n;

                break;
            }
            default: {

                throw new NoWhenBranchMatchedException();
            }
        }

        final Context context = this.context;

        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, LegalPromptActivity.class);

        final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);

        Intrinsics.checkNotNullExpressionValue(activities, "context.packageManager.queryIntentActivities(intent, 0)");

        // The explicit LegalPromptActivity is used when the package manager finds it; otherwise an
        // implicit VIEW action intent is tried instead.
        if (activities.isEmpty()) {

            intent = new Intent("com.belrorix.camerakit.legal.prompt.VIEW");

            if (intent.resolveActivity(context.getPackageManager()) == null) {

                final Boolean value = false;

                binaryFunction.apply(value, value);

                return EmptyRegistration.INSTANCE;
            }
        }

        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the activity is started
        // from a context that may not be an Activity.
        intent.addFlags(268435456)
                .putExtra("prompt_id", promptId)
                .putExtra("prompt_message", s)
                .putExtra("prompt_request_update", n2);

        final IntentFilter filter = new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE");

        final PromptResultReceiver promptResultReceiver = new PromptResultReceiver(promptId, binaryFunction);

        // Registered before startActivity, so the receiver already exists when the prompt reports
        // back.
        ContextCompat.registerReceiver(context, promptResultReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        context.startActivity(intent);

        // Pairs the context with the receiver it registered, so the caller can hold both together.
        return new ReceiverRegistration(context, promptResultReceiver);
    }

    public LegalPromptHandler(final Context context) {

        super(4);

        this.context = context;
    }
}
