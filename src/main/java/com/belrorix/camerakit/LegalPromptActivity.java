package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.CameraLogger;

import location.PromptClickListener;

import logging.Logger;

import app.lens2.tn2;

import text.HtmlText;

/**
 * Shows a legal prompt and always ends by broadcasting "com.belrorix.camerakit.legal.prompt.DONE" and
 * finishing.
 */
public final class LegalPromptActivity extends Activity {
  public static final int DEFAULT_REQUEST_UPDATE = 0;

  public tn2<String, String, Integer> promptInput;

  /**
   * The summary is rendered from HTML with LinkMovementMethod so its links are clickable. Accept
   * and close share one listener type, told apart by 0 and 1.
   */
  public final void bindPrompt(tn2<String, String, Integer> promptInput) {
    TextView summary = (TextView) findViewById(R.id.legal_prompt_summary);
    summary.setText(HtmlText.fromHtml(promptInput.v, Html.FROM_HTML_MODE_COMPACT));
    summary.setMovementMethod(LinkMovementMethod.getInstance());

    findViewById(R.id.legal_prompt_accept).setOnClickListener(
        new PromptClickListener(this, promptInput, 0));
    findViewById(R.id.legal_prompt_close).setOnClickListener(
        new PromptClickListener(this, promptInput, 1));
  }

  /**
   * promptInput.w picks the mode. 1 always shows. 0 never shows and replays the stored answer. 2
   * shows only when no acceptance is stored. Any other value throws. A false return means
   * sendResult has already finished the activity.
   */
  public final boolean shouldShowPrompt() {
    boolean shouldShowPrompt = false;
    boolean accepted = false;

    int requestUpdate = promptInput.w;
    switch (requestUpdate) {
      case 0:
      case 2:
        // A missing key reads as false, so a prompt never answered counts as not accepted.
        SharedPreferences preferences = getSharedPreferences("camerakit_legal_prompt", MODE_PRIVATE);
        accepted = preferences.getBoolean(promptInput.u, false);
        if (requestUpdate == 2 && !accepted) {
          shouldShowPrompt = true;
        }
        if (!shouldShowPrompt) {
          sendResult(promptInput.u, accepted, false, false);
        }
        break;
      case 1:
        shouldShowPrompt = true;
        break;
      default:
        throw new IllegalArgumentException("Unexpected requestUpdate value: " +
            promptInput.w);
    }

    return shouldShowPrompt;
  }

  @Override
  public void onBackPressed() {
    // Back is an interactive decline and is persisted. A stored false still lets mode 2 show the
    // prompt again.
    sendResult(promptInput.u, false, true, true);
    super.onBackPressed();
  }

  /**
   * Both strings are required, and a missing one throws IllegalStateException. The mode defaults
   * to 0, which only replays the stored answer.
   */
  public final tn2<String, String, Integer> parsePromptInput(Intent intent) {
    String promptId = intent.getStringExtra("prompt_id");
    if (promptId == null) {
      throw new IllegalStateException("Missing [prompt_id] extra in the intent");
    }
    String promptMessage = intent.getStringExtra("prompt_message");
    if (promptMessage == null) {
      throw new IllegalStateException("Missing [prompt_message] extra in the intent");
    }
    int requestUpdate = intent.getIntExtra("prompt_request_update", DEFAULT_REQUEST_UPDATE);
    return new tn2<>(promptId, promptMessage, requestUpdate);
  }

  public final void sendResult(
      String promptId,
      boolean promptResult,
      boolean promptInteractive,
      boolean persist
  ) {
    // commit() writes synchronously, so the answer is stored before the broadcast goes out.
    if (persist) {
      getSharedPreferences("camerakit_legal_prompt", MODE_PRIVATE)
          .edit()
          .putBoolean(promptId, promptResult)
          .commit();
    }
    Intent result = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
    result.putExtra("prompt_id", promptId);
    result.putExtra("prompt_result", promptResult);
    result.putExtra("prompt_interactive", promptInteractive);
    sendBroadcast(result);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger log = CameraLogger.logger;
    log.trace("LegalPromptActivity");
    // Saved state without a retained object means this is not a configuration change. The activity
    // finishes without sending any result.
    if (savedInstanceState != null && getLastNonConfigurationInstance() == null) {
      // Recreated without a retained instance: close right away
      log.trace("LegalPromptActivity");
      finish();
    } else {
      promptInput = parsePromptInput(getIntent());

      setContentView(R.layout.camerakit_legal_prompt_layout);
      if (shouldShowPrompt()) {
        bindPrompt(promptInput);
      }
    }
  }

  @Override
  public void onDestroy() {
    CameraLogger.logger.trace("LegalPromptActivity");
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    Logger log = CameraLogger.logger;
    log.trace("LegalPromptActivity");
    tn2<String, String, Integer> newPromptInput = parsePromptInput(intent);
    // An identical intent is ignored, so the prompt is neither re-evaluated nor rebound.
    if (!newPromptInput.equals(promptInput)) {
      newPromptInput.toString();
      promptInput.toString();
      log.trace("LegalPromptActivity");
      promptInput = newPromptInput;
      if (shouldShowPrompt()) {
        bindPrompt(promptInput);
      }
    }
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    CameraLogger.logger.trace("LegalPromptActivity");
    // Any non-null object works. It only makes getLastNonConfigurationInstance non-null in
    // onCreate after a configuration change.
    return new Object();
  }
}
