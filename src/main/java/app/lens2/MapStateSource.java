package app.lens2;

import java.util.Map;

/**
 * A ValueSupplier4 that supplies an Observable of string-keyed maps, with no members of its own.
 */
public interface MapStateSource extends ValueSupplier4<Observable<Map<String, ? extends Object>>> {
}
