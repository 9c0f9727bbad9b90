/*
 * Abstract ParameterBase subclass whose constructor always passes 5 to its superclass.
 */
package app.lens2;

import app.lens2.ParameterBase;

public abstract class PriorityTask extends ParameterBase {
	public PriorityTask() {
		super(5);
	}
}
