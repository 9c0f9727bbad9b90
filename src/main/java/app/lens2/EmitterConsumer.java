/*
 * Consumer that forwards each accepted value to an emitter: as an error in mode 0, otherwise as
 * the next item.
 */
package app.lens2;

public final class EmitterConsumer<T> implements ValueConsumer
{
	public final int mode;
	
    public final LensObserver2<T> emitter;
    
    public EmitterConsumer(final LensObserver2<T> emitter, final int mode) {
		super();
        this.mode = mode;
		
        this.emitter = emitter;
    }
    
    @Override
    public void accept(final Object o) {
        switch (this.mode) {
            case 0: {
                // The value must be a Throwable here; any other type fails the cast.
                this.emitter.onError((Throwable)o);
                return;
            }
            default: {
                this.emitter.onNext((T)o);
                return;
            }
        }
    }
}
