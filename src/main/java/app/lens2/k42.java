package app.lens2;

/**
 * What a camera roll query asks for, page by page: each kind of query says when to load its next
 * page.
 */
public abstract class k42 {

    public k42(int marker) {
    }

    public abstract Observable<UnitValue> getLoadNextPageSignal();
}
