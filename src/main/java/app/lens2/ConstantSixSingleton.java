package app.lens2;

import app.sizing.SizedBase;

public final class ConstantSixSingleton extends SizedBase {
    public static final ConstantSixSingleton INSTANCE = new ConstantSixSingleton();

    public ConstantSixSingleton() {
        super(6);
    }

}
