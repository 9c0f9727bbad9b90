package app.lens2;

import status.CodedStatus;

public final class ActivatedState3 extends CodedStatus {
    public static final ActivatedState3 INSTANCE = new ActivatedState3();

    public ActivatedState3() {
        super(6);
    }

    @Override
    public String toString() {
        return "Activated";
    }
}
