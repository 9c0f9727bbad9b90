// Missing from the first commit; ObjectRouter (kind 14) and TabConfig.LAUNCH_PARAMS_MAPPER need it:
// beside ClearBody, the other outcome of OutputsProvider5's outputs, asking to show the lens's
// confidential prompt (ObjectRouter maps it to ConfidentialPromptShown).
package app.lens2;

public final class PromptRequest extends LensCallbackBase {
    public final Lens2 lens;

    public PromptRequest(Lens2 lens) {
        this.lens = lens;
    }
}
