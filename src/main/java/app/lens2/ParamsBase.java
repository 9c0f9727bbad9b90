package app.lens2;

import app.lens2.k42;

public abstract class ParamsBase extends k42 {

    public ParamsBase(AbstractOptions3 options) {
        super(0);
    }
}
