package location;

import android.view.View;

import com.belrorix.camerakit.LegalPromptActivity;

import kotlin.Triple;

/**
 * Click listener of the legal prompt's buttons: kind 0 accepts, kind 1 (close) declines. Either
 * answer is interactive and stored.
 */
public final class PromptClickListener implements View.OnClickListener {
  public final LegalPromptActivity activity;
  public final Triple<String, String, Integer> promptInput;
  public final int kind;

  public PromptClickListener(LegalPromptActivity activity, Triple<String, String, Integer> promptInput, int kind) {
    this.activity = activity;
    this.promptInput = promptInput;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    activity.sendResult(promptInput.getFirst(), kind == 0, true, true);
  }
}
