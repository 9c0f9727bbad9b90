package app.lens2;

import app.lens2.iz1;
import app.lens2.kv0;

public final class PairCreator<T1, T2, R> implements kv0 {

    @Override
    public Object m_4(Object t1, Object t2) {
        return new iz1<>(t1, t2);
    }

    public static final PairCreator INSTANCE = new PairCreator<>();
}
