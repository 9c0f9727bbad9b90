/*
 * Value-style action holding one non-null identifier; equality, hash and text all derive from that
 * identifier alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectImageAction extends ImagePickerAction {
	public final CacheBase2 identifier;

	public SelectImageAction(CacheBase2 identifier) {
		super(null);
		Intrinsics.checkNotNullParameter(identifier, "identifier");
		this.identifier = identifier;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof SelectImageAction)) {
			return false;
		}
		SelectImageAction other = (SelectImageAction) obj;
		// Two actions are equal when their identifiers are equal by equals; null never matches
		// because the instanceof check fails.
		return !Intrinsics.areEqual(this.identifier, other.identifier) ? false : true;
	}

	@Override
	public int hashCode() {
		return this.identifier.hashCode();
	}

	@Override
	public String toString() {
		return "SelectImage(identifier=" + this.identifier + ')';
	}
}
