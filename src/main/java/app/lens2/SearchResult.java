/*
 * Fieldless value class whose equals treats any two instances as equal and whose toString returns
 * one fixed string.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SearchResult {

	@Override
	public int hashCode() {
		// Calling hashCode throws a NullPointerException, so instances cannot serve as hash keys.
		throw null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchResult)) {
			return false;
		}
		SearchResult searchResult = (SearchResult) obj;
		Objects.requireNonNull(searchResult);
		// Each comparison checks null against null, so none of these branches ever returns false.
		if (!Intrinsics.areEqual((Object) null, null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, null)) {
			return false;
		}
		return true;
	}

	@Override // java.lang.Object
	public String toString() {
		return "Result(userId=null, displayUserName=null, displayName=null, score=0, birthDate=null, countryCode=null)";
	}
}
