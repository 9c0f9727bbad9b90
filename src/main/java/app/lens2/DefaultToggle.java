package app.lens2;

import app.lens2.hp2;

public final class DefaultToggle implements MarkerType {
    public static final DefaultToggle INSTANCE = new DefaultToggle();

    public hp2<Boolean> isEnabledByDefault(){
        return hp2.h0(Boolean.FALSE);
    }
}
