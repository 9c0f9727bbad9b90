package com.looksery.sdk.touch;

/** Stand-in for the native lens engine's touch point (com.looksery.sdk is not served). */
public class Touch {
    public enum State { BEGAN, MOVED, ENDED, CANCELED }

    private final int id;
    private final State state;
    private final float x;
    private final float y;

    public Touch(int id, State state, float x, float y) {
        this.id = id;
        this.state = state;
        this.x = x;
        this.y = y;
    }

    public int getId() { return id; }
    public State getState() { return state; }
    public float getX() { return x; }
    public float getY() { return y; }
}
