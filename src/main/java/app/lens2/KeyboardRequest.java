package app.lens2;

/**
 * Written: the JSON body of a lens's "/requestKeyboard" request to the text input
 * (app://textInput), read by RequestProcessor kind 0: the text and selection to show, and the
 * keyboard and return key named as KeyboardType.value and ReturnKeyType.value.
 */
public final class KeyboardRequest {
    @com.google.gson.annotations.SerializedName("text")
    public final String text;
    @com.google.gson.annotations.SerializedName("start")
    public final int start;
    @com.google.gson.annotations.SerializedName("end")
    public final int end;
    @com.google.gson.annotations.SerializedName("keyboardType")
    public final String keyboardType;
    @com.google.gson.annotations.SerializedName("returnKeyType")
    public final String returnKeyType;

    public KeyboardRequest(String text, int start, int end, String keyboardType, String returnKeyType) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }
}
