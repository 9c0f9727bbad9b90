/*
 * Singleton ParameterBase that appends each non-null ConfigPair to the collector's item list.
 */
package app.lens2;

import java.util.List;

public final class ResultCollector extends ParameterBase {
    public static final ResultCollector INSTANCE = new ResultCollector();

    public ResultCollector() {
        super(5);
    }

    @Override
    public void apply(RequestBuilder collectorState, Object obj) {
        ConfigPair configPair = (ConfigPair) obj;
        // Null values are skipped; a value that is not a ConfigPair throws ClassCastException
        // above.
        if (configPair != null) {
            ((List) collectorState.holder.items).add(configPair);
        }
    }
}
