package app.lens2;

/** The runnable that does nothing. */
final class k41 implements Runnable {
    @Override
    public void run() {
    }
}
