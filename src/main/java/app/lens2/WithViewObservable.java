package app.lens2;

import app.support.DnMessages;

public final class WithViewObservable extends CacheBase
{
    public final hp2<LensProvider> viewObservable;
    
    public WithViewObservable(final hp2<LensProvider> viewObservable) {
        super(1);
        this.viewObservable = viewObservable;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof WithViewObservable && k42.g(this.viewObservable, ((WithViewObservable)o).viewObservable));
    }
    
    @Override
    public int hashCode() {
        return this.viewObservable.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = DnMessages.newBuilder("WithViewObservable(observable=");
        builder.append(this.viewObservable);
        builder.append(')');
        return builder.toString();
    }
}
