/*
 * Single-method callback taking a long, named millisUntilFinished, per tick.
 */
package app.lens2;

public interface TickListener {
    void onTick(long millisUntilFinished);
}
