/*
 * Provider whose get returns Android's main-thread Looper on every call.
 */
package app.lens2;

import android.os.Looper;

public class MainLooperProvider implements ValueProvider {

  @Override
  public Object get() {
    return Looper.getMainLooper();
  }
}
