package common;

import app.lens2.IoFunction;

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

    private TabConfig() {
    }

    @Override
    public Boolean apply2(Integer sessionsCount) {
        return sessionsCount < EMPTY_STATE_SESSIONS;
    }
}
