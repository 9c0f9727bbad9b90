package app.lens2;

/** The action that does nothing. */
final class ee0 implements Action {
    @Override
    public void run() {
    }
}
