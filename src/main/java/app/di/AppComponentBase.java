package app.di;

import app.capture.ChooserCallbackListener;

/**
 * Base of AppComponent, the root instance every nested component keeps a reference to.
 */
public abstract class AppComponentBase implements AppConfigurer, ChooserCallbackListener, ff.c_2.a_2, hf.a_2 {
}
