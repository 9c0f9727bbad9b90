/*
 * Keeps one Android Handler in a final field so it can be passed around.
 */
package app.lens2;

import android.os.Handler;

public final class HandlerHolder {
  public final Handler handler;

  public HandlerHolder(Handler handler) {
    this.handler = handler;
  }
}
