/*
 * Mapping function over the favorites carousel badge session count, with classId choosing the job.
 * Kind 0 takes a session number and builds a configuration update that stores that number plus
 * one. Any other kind takes an animation flag and returns an Observable of the stored count mapped
 * through RETRY_FILTER, or just FALSE when the flag is off.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.core.DispatchingFunction;

public final class FavoritesBadgeMapper implements IoFunction {
    public final int classId;
    public final LensFavoritesState favoritesState;

    public FavoritesBadgeMapper(LensFavoritesState lensFavoritesState, int i) {
        this.classId = i;
        this.favoritesState = lensFavoritesState;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.classId) {
            case 0:
                LensFavoritesState state = this.favoritesState;
                Integer sessionNumber = (Integer) obj;
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(sessionNumber, "sessionNumber");
                // Session 2 stores 3, while Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return state.getConfiguration().getDispatcher().putInt(com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT, sessionNumber.intValue() + 1).build();
            default:
                LensFavoritesState currentState = this.favoritesState;
                Boolean animationEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(currentState, "this$0");
                Intrinsics.checkNotNullParameter(animationEnabled, "animationEnabled");
                // When the flag is false the stored count is never read.
                return animationEnabled.booleanValue() ? com.belrorix.camerakit.internal.MediaUtils.createWith(currentState.getConfiguration(), null, 1).getInt(com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT).map(DispatchingFunction.RETRY_FILTER) : Observable.just(Boolean.FALSE);
        }
    }
}
