package app.lens2;

/**
 * Operator whose subscription behaviour is selected by the constructor used.
 */
public final class OperatorSubscriber<T> extends rv4 {

    public final Object target;
    public final Object source;
    public final int kind;

    @Override
    public void o(final ff_2 p1) {
        switch (this.kind) {
            case 0:
                final ff_2 api = p1;
                final b9_2 mappingObserver = new b9_2<>(api, (IoFunction) this.target, 0);
                api.j(mappingObserver);
                ((uk1) (kh2) this.source).e(mappingObserver);
                return;
            case 1:
                final ff_2 api2 = p1;
                final fg_2 actionObserver = new fg_2(api2, (Action) this.target);
                ((rv4) (dx) this.source).m(actionObserver);
                return;
            case 2:
                final ff_2 apiFlow = p1;
                final b9_2 flowMappingObserver = new b9_2<>(apiFlow, (IoFunction) this.target, 1);
                apiFlow.j(flowMappingObserver);
                ((z50) this.source).b(flowMappingObserver);
                return;
            case 3:
                final ff_2 api22 = p1;
                final ui3 predicateObserver = new ui3<>(this, api22);
                ((rv4) (dx) this.source).m(predicateObserver);
                return;
            default:
                final ff_2 api32 = p1;
                final s1_2 otherObserver = new s1_2<>(api32, (dx) this.target);
                ((rv4) (dx) this.source).m(otherObserver);
        }
    }

    public OperatorSubscriber(final dx v, final dx w) {
        this.kind = 4;
        this.source = v;
        this.target = w;
    }

    public OperatorSubscriber(final dx b, final mx2 c) {
        this.kind = 3;
        this.source = b;
        this.target = c;
    }

    public OperatorSubscriber(final dx a, final Action b) {
        this.kind = 1;
        this.source = a;
        this.target = b;
    }

    public OperatorSubscriber(final kh2 a, final IoFunction b) {
        this.kind = 0;
        this.source = a;
        this.target = b;
    }

    public OperatorSubscriber(final z50 a, final IoFunction b) {
        this.kind = 2;
        this.source = a;
        this.target = b;
    }
}
