/*
 * Lens event carrying one non-null expression string; it equals, and hashes like, any other
 * instance with the same expression.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OnExpressionOccurred extends LensEvent2 {
	
	public final String expression;
	
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof OnExpressionOccurred)) {
				return false;
			} else {
				OnExpressionOccurred that = (OnExpressionOccurred)other;
				if (!Intrinsics.areEqual(this.expression, that.expression)) {
					return false;
				}

			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		return this.expression.hashCode();
	}
	
	@Override
	public final String toString() {
		StringBuilder builder = DnMessages.begin("OnExpressionOccurred(expression=");
		return DnMessages.appendAndBuild(builder, this.expression, ')');
	}

	public OnExpressionOccurred(String expression) {
		// The superclass receives null; only the expression is stored here.
		super(null);
		// Rejecting null here keeps hashCode from dereferencing a null expression.
		Intrinsics.checkNotNull(expression, "expression");
		this.expression = expression;
	}
}
