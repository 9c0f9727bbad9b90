/*
 * Supplies a value chosen by mode. Mode 0 returns an observable over the controller's requests,
 * flat-mapped through CallbackAdapter and starting with LiveDataFactory.EMPTY. Any other mode
 * builds a new DefaultLensCore from the controller's lensCore and the controller itself.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensCoreProvider2 extends RenderableLambda implements ValueSupplier4 {
	public final int mode;
	public final RequestsController params;

	public LensCoreProvider2(RequestsController requests, int mode) {
		super(0);
		this.mode = mode;
		params = requests;
	}

	@Override
	public Object getValue() {
		switch (mode) {
			case 0:
				// requireNonNull makes a null requests field fail when the value is requested, not
				// when the provider is built.
				Observable observable = new SourceObservable2<>(Objects.requireNonNull(this.params.requests));
				RequestsController requests = this.params;
				return observable.flatMap(new CallbackAdapter(requests)).startWith(LiveDataFactory.EMPTY);
			default:
				RequestsController requests1 = this.params;
				LensCore core = requests1.lensCore;
				DefaultLensCore lensCore = new DefaultLensCore(core, requests1);
				Intrinsics.stringPlus("Created: ", lensCore);
				Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
				return lensCore;
		}
	}
}
