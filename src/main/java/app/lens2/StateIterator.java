package app.lens2;

import com.belrorix.camerakit.internal.p5_2;

public class StateIterator extends p5_2.c_2 {
    // selects what next() yields: 0 the node itself, otherwise its z field
    public final int state;

    public StateIterator(p5_2.a_2 array2) {
        array2.this$0.super();
        this.state = 0;
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.state) {
            case 0:
                return a();
            default:
                return a().z;
        }
    }

    public StateIterator(p5_2.b_2 values2) {
        values2.this$0.super();
        this.state = 1;
    }
}
