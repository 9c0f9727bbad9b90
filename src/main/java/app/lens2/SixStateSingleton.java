package app.lens2;

import app.functions.ArityLambda;

public final class SixStateSingleton extends ArityLambda {
    public static final SixStateSingleton INSTANCE = new SixStateSingleton();

    public SixStateSingleton() {
        super(6);
    }
}
