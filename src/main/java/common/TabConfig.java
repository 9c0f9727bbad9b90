package common;

import app.lens2.ClearBody;
import app.lens2.IoFunction;
import app.lens2.Lens2;
import app.lens2.LensCallbackBase;
import app.lens2.PromptRequest;

import java.util.List;

/**
 * Mappers of the lenses carousel's tabs.
 */
public final class TabConfig implements IoFunction<Integer, Boolean> {

    /**
     * Stored sessions count to whether the favorites carousel still shows its empty state: it
     * shows for the first 3 sessions, so 2 gives true and 3 gives false.
     */
    public static final TabConfig EMPTY_STATE_MAPPER = new TabConfig();

    private static final int EMPTY_STATE_SESSIONS = 3;

    /**
     * The lenses found for the lens just turned on (LensResultsMapper): a PromptRequest for the
     * first of them, or ClearBody when none was found.
     */
    public static final IoFunction<Object, LensCallbackBase> LAUNCH_PARAMS_MAPPER = found -> {
        List<?> lenses = (List<?>) found;
        return lenses.isEmpty() ? ClearBody.INSTANCE : new PromptRequest((Lens2) lenses.get(0));
    };

    private TabConfig() {
    }

    @Override
    public Boolean apply2(Integer sessionsCount) {
        return sessionsCount < EMPTY_STATE_SESSIONS;
    }
}
