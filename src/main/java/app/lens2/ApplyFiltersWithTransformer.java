/*
 * Runs a list of FilterRequest items through a per-item mapping step, then through the filter
 * applicator's list-level bridge. execute maps each item with MapperFunction in mode 0 and
 * collects the results into a list with a capacity hint of 16. It blocks for that list and hands
 * it to filterApplicator.mapItems().execute. singleResult builds the same per-item map (mode 1)
 * and collection without blocking, then maps the collected list with mode 2. blockingCall and
 * stream delegate to CodecUtils helpers, and ticker yields an empty observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ApplyFiltersWithTransformer implements ObservableBridge {
	/**
	 * Supplies the list-level bridge that receives the mapped list in execute; equals and hashCode
	 * compare this field and transformer.
	 */
	public final ListingHandler filterApplicator;
	public final Transformer5<FilterRequest, FilterRequest> transformer;

	@Override // app.lens2.ObservableBridge
	public Object blockingCall(Object obj) {
		return (List) CodecUtils.getBlocking(this, (List) obj);
	}

	@Override // app.lens2.ObservableBridge
	public Object execute(Object obj) {
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "input");
		Intrinsics.stringPlus("LOOK:", "ApplyFiltersWithTransformer#execute");
		Observable x = new SourceObservable2<>(list).map(new MapperFunction(this, 0));
		// The hint passed to BufferCollector below must be positive; the constant 16 passes.
		Preconditions.requirePositive(16, "capacityHint");
		List list2 = (List) new BufferCollector<>(x, 16).blockingGet();
		ObservableBridge<List<FilterRequest>, List<FilterRequest>> mapItems = this.filterApplicator.mapItems();
		// Throws if blockingGet produced null instead of a list.
		Intrinsics.checkNotNullExpressionValue(list2, "transformedInput");
		return (List<FilterRequest>) mapItems.execute(list2);
	}

	@Override // app.lens2.ObservableBridge
	public Observable singleResult(Object obj) {
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(list, "input");
		Observable x = new SourceObservable2<>(list).map(new MapperFunction(this, 1));
		Preconditions.requirePositive(16, "capacityHint");
		// Unlike execute, nothing is subscribed here; the caller drives the chain, and mode 2 is
		// applied to the whole collected list.
		return new BufferCollector<>(x, 16).map(new MapperFunction(this, 2));
	}

	@Override // app.lens2.ObservableBridge
	public Observable stream(Object obj) {
		return CodecUtils.singleToObservable(this, (List) obj);
	}

	public ApplyFiltersWithTransformer(ListingHandler listingHandler, Transformer5<FilterRequest, FilterRequest> transformer5) {
		Intrinsics.checkNotNullParameter(transformer5, "transformer");
		this.filterApplicator = listingHandler;
		this.transformer = transformer5;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ApplyFiltersWithTransformer)) {
			return false;
		}
		ApplyFiltersWithTransformer applyFiltersWithTransformer = (ApplyFiltersWithTransformer) object;
		if (!Intrinsics.areEqual(this.filterApplicator, applyFiltersWithTransformer.filterApplicator)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.transformer, applyFiltersWithTransformer.transformer)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses 31 × filterApplicator hash + transformer hash, built from the same two fields that
		// equals compares.
		return this.transformer.hashCode() + (this.filterApplicator.hashCode() * 31);
	}

	@Override // app.lens2.ObservableBridge
	public Observable<SampleStatistics> ticker(long j, TimeUnit timeUnit) {
		// The period and unit do not shape the result; every call returns the shared empty
		// observable.
		CodecUtils.ignoreTimeout(this, timeUnit);
		return (Observable<SampleStatistics>) (Observable) EmptyObservable3.EMPTY;
	}

	@Override
	public String toString() {
		return DnMessages.newBuilder("ApplyFiltersWithTransformer(filterApplicator=").append(this.filterApplicator).append(", transformer=").append(this.transformer).append(')').toString();
	}
}
