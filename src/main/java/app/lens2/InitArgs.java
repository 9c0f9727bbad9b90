/*
 * Abstract base whose constructors keep no state; the options argument is not stored.
 */
package app.lens2;

public abstract class InitArgs {
	public InitArgs(AbstractOptions3 options3) {
	}
	
	public InitArgs() {
		super();
	}
}
