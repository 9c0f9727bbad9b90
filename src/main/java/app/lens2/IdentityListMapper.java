/*
 * Mapper that casts its argument to List, rejects null, and returns the same list unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IdentityListMapper implements ValueMapper {
	public static final IdentityListMapper INSTANCE = new IdentityListMapper();

	@Override
	public Object invoke(Object value) {
		List list = (List) value;
		Intrinsics.checkNotNullParameter(list, "list");
		return list;
	}
}
