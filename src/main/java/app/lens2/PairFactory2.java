/*
 * Stateless combiner that pairs its two inputs into a Kotlin Pair, shared through INSTANCE.
 */
package app.lens2;

import kotlin.Pair;

public final class PairFactory2<T1, T2, R> implements Combiner {
	public static final PairFactory2 INSTANCE = new PairFactory2<>();

	@Override // app.lens2.Combiner
	public Object combine(Object t, Object t2) {
		return new Pair<>(t, t2);
	}
}
