/*
 * Broadcast receiver that forwards a prompt's result to a callback when the intent's prompt_id
 * matches the id it was built with.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PromptResultReceiver extends BroadcastReceiver {
   public final String promptId;
   public final BinaryFunction<Boolean, Boolean, UnitValue> resultCallback;

   public PromptResultReceiver(String promptId, BinaryFunction<? super Boolean, ? super Boolean, UnitValue> resultCallback) {
      super();
      this.promptId = promptId;
      this.resultCallback = (BinaryFunction<Boolean, Boolean, UnitValue>) resultCallback;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      String receivedId = intent.getStringExtra("prompt_id");
      // Boolean extras that are missing read as false.
      boolean result = intent.getBooleanExtra("prompt_result", false);
      boolean interactive = intent.getBooleanExtra("prompt_interactive", false);
      // areEqual is null-safe, so a null promptId matches an intent without the prompt_id extra;
      // other intents are ignored.
      if (Intrinsics.areEqual(this.promptId, receivedId)) {
         // The arguments go in the order result, then interactive.
         this.resultCallback.apply(result, interactive);
      }
   }
}
