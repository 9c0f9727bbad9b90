package app.lens2;

import app.tasks.BaseTask;

public abstract class PriorityTask extends BaseTask {
	/**
	 * Every subclass constructs BaseTask with the fixed value 5.
	 */
	public PriorityTask() {
		super(5);
	}
}
