// Missing from the first commit; ActionMapper2, LensResultsMapper and ReactiveStateMapper.kt (apply overrides)
// implement it, and LensResultsMapper hands itself to Observable.switchMap, so it is the tree's IoFunction.
package app.lens2;

/**
 * A mapping function whose implementors override {@link #apply}; as an {@link IoFunction} it can be
 * passed to the stream operators (map, switchMap ...), which call {@link #apply2}.
 */
public interface MapFunction extends IoFunction {
    Object apply(Object value);

    @Override
    default Object apply2(Object input) {
        return apply(input);
    }
}
