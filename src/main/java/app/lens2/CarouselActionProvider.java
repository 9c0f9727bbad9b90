package app.lens2;

import java.util.List;

/**
 * Gives the carousel's custom actions that match a criteria (OneValue for all of them, ById for
 * the one whose id is given), as a stream of lists.
 */
public interface CarouselActionProvider {
    Observable<List<CustomAction>> actionsFor(CacheBase cache);
}
