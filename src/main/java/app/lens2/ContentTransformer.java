/*
 * CarouselTransformer specialization whose output is a list of ResourceRequest2 items.
 */
package app.lens2;

import java.util.List;

public interface ContentTransformer<T> extends CarouselTransformer<T, List<? extends ResourceRequest2>> {
}
