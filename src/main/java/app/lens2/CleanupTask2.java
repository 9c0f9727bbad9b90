/*
 * Action holding a component, a name and a kind; running it only checks that the component, the
 * name and the component's log field are non-null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CleanupTask2 implements Action {
	public final int kind;
	public final AsyncRecordingAudioComponent owner;
	public final String name;

	public CleanupTask2(AsyncRecordingAudioComponent owner, String name, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.name = name;
	}

	@Override
	public final void run() {
		// Both branches run the same checks, so kind does not change the outcome.
		switch (this.kind) {
			case 0: {
				AsyncRecordingAudioComponent component = this.owner;
				String componentName = this.name;
				Intrinsics.checkNotNullParameter(component, "this$0");
				Intrinsics.checkNotNullParameter(componentName, "$name");
				// Throws NullPointerException when log is null; the value is not used any further.
				Objects.requireNonNull(component.log);
				return;
			}
			default: {
				AsyncRecordingAudioComponent component = this.owner;
				String componentName = this.name;
				Intrinsics.checkNotNullParameter(component, "this$0");
				Intrinsics.checkNotNullParameter(componentName, "$name");
				Objects.requireNonNull(component.log);
				return;
			}
		}
	}
}
