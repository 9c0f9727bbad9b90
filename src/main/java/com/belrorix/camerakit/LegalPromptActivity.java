/*
 * Reads a prompt id, an HTML message and a mode from the launching intent, then either shows the
 * prompt or replays the stored answer at once. Answers are kept as booleans under the prompt id in
 * the private "camerakit_legal_prompt" preferences. onCreate and onNewIntent both parse the intent
 * into promptInput and call shouldShowPrompt before bindPrompt. bindPrompt needs the layout from
 * setContentView, and every other method reads promptInput.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.CameraLogger;

import location.PromptClickListener;

import kotlin.Triple;

import androidx.core.text.HtmlCompat;

/**
 * Shows a legal prompt and always ends by broadcasting "com.belrorix.camerakit.legal.prompt.DONE" and
 * finishing.
 */
public final class LegalPromptActivity extends Activity {
  /**
   * Mode used when the intent has no "prompt_request_update" extra; 0 replays the stored answer
   * without showing anything.
   */
  public static final int DEFAULT_REQUEST_UPDATE = 0;

  /**
   * Holds the prompt id, the HTML message and the mode, in that order; it is set from the intent
   * in onCreate or replaced in onNewIntent.
   */
  public Triple<String, String, Integer> promptInput;

  /**
   * Renders the message as compact HTML and wires the accept and close buttons to listeners tagged
   * 0 and 1; the view lookups return null unless the layout is already set.
   */
  public final void bindPrompt(Triple<String, String, Integer> promptInput) {
    TextView summary = (TextView) findViewById(R.id.legal_prompt_summary);
    summary.setText(HtmlCompat.fromHtml(promptInput.getSecond(), HtmlCompat.FROM_HTML_MODE_COMPACT));
    summary.setMovementMethod(LinkMovementMethod.getInstance());

    findViewById(R.id.legal_prompt_accept).setOnClickListener(
        new PromptClickListener(this, promptInput, 0));
    findViewById(R.id.legal_prompt_close).setOnClickListener(
        new PromptClickListener(this, promptInput, 1));
  }

  /**
   * promptInput.getThird() picks the mode. 1 always shows. 0 never shows and replays the stored answer. 2
   * shows only when no acceptance is stored. Any other value throws. A false return means
   * sendResult has already finished the activity.
   */
  public final boolean shouldShowPrompt() {
    boolean shouldShowPrompt = false;
    boolean accepted = false;

    int requestUpdate = promptInput.getThird();
    switch (requestUpdate) {
      case 0:
      case 2:
        SharedPreferences preferences = getSharedPreferences("camerakit_legal_prompt", MODE_PRIVATE);
        accepted = preferences.getBoolean(promptInput.getFirst(), false);
        // Example: mode 2 with true stored sends (id, true, false, false) and returns false; mode
        // 0 with nothing stored sends false without showing.
        if (requestUpdate == 2 && !accepted) {
          shouldShowPrompt = true;
        }
        if (!shouldShowPrompt) {
          // Not persisted because the value came from storage, and not interactive because the
          // user did nothing.
          sendResult(promptInput.getFirst(), accepted, false, false);
        }
        break;
      case 1:
        shouldShowPrompt = true;
        break;
      default:
        throw new IllegalArgumentException("Unexpected requestUpdate value: " +
            promptInput.getThird());
    }

    return shouldShowPrompt;
  }

  @Override
  public void onBackPressed() {
    // A back press is stored and broadcast as a declined, interactive answer; sendResult has
    // already called finish before super runs.
    sendResult(promptInput.getFirst(), false, true, true);
    super.onBackPressed();
  }

  public final Triple<String, String, Integer> parsePromptInput(Intent intent) {
    String promptId = intent.getStringExtra("prompt_id");
    if (promptId == null) {
      throw new IllegalStateException("Missing [prompt_id] extra in the intent");
    }
    String promptMessage = intent.getStringExtra("prompt_message");
    if (promptMessage == null) {
      throw new IllegalStateException("Missing [prompt_message] extra in the intent");
    }
    int requestUpdate = intent.getIntExtra("prompt_request_update", DEFAULT_REQUEST_UPDATE);
    return new Triple<>(promptId, promptMessage, requestUpdate);
  }

  public final void sendResult(
      String promptId,
      boolean promptResult,
      boolean promptInteractive,
      boolean persist
  ) {
    // commit writes synchronously, so the stored answer is saved before the broadcast is sent.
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
    CameraLogger log = CameraLogger.INSTANCE;
    log.verbose("LegalPromptActivity");
    // After a configuration change the marker from onRetainNonConfigurationInstance is returned
    // here and setup runs again; a restore without it finishes instead.
    if (savedInstanceState != null && getLastNonConfigurationInstance() == null) {
      // Recreated without a retained instance: close right away
      log.verbose("LegalPromptActivity");
      finish();
    } else {
      // Throws IllegalStateException if the id or message extra is missing, before any layout is
      // set.
      promptInput = parsePromptInput(getIntent());

      setContentView(R.layout.camerakit_legal_prompt_layout);
      if (shouldShowPrompt()) {
        bindPrompt(promptInput);
      }
    }
  }

  @Override
  public void onDestroy() {
    CameraLogger.INSTANCE.verbose("LegalPromptActivity");
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    CameraLogger log = CameraLogger.INSTANCE;
    log.verbose("LegalPromptActivity");
    Triple<String, String, Integer> newPromptInput = parsePromptInput(intent);
    // Triple equality compares all three parts, so delivering the same id, message and mode again
    // changes nothing.
    if (!newPromptInput.equals(promptInput)) {
      newPromptInput.toString();
      promptInput.toString();
      log.verbose("LegalPromptActivity");
      promptInput = newPromptInput;
      if (shouldShowPrompt()) {
        bindPrompt(promptInput);
      }
    }
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    CameraLogger.INSTANCE.verbose("LegalPromptActivity");
    return new Object();
  }
}
