/*
 * Builds a favorite action as a LensStateProvider whose state stream depends on the favorite
 * configuration kind: a badge configuration gives a live collection-mode stream, the no-favorite
 * configuration a single empty path.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.LensFunctions;
public final class FavoriteActionFactory {
   public static final FavoriteAction create(
      SpacerBinder lensesFavoritesStatusRepository,
      NotificationListener analyticsEventHandler,
      CarouselTransformer<BaseSession, BaseSession> analyticsEventTransformer,
      ParameterBase favoriteActionConfiguration
   ) {
      Observable snapshotEmpty;
      Intrinsics.checkNotNullParameter(lensesFavoritesStatusRepository, "lensesFavoritesStatusRepository");
      Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
      Intrinsics.checkNotNullParameter(analyticsEventTransformer, "analyticsEventTransformer");
      Intrinsics.checkNotNullParameter(favoriteActionConfiguration, "favoriteActionConfiguration");
      // Starting with false gives subscribers a state before the first real value;
      // distinctUntilChanged then drops repeats, so false, false, true comes out as false, true
      // before mapping.
      if (favoriteActionConfiguration instanceof BadgeState) {
         snapshotEmpty = ((BadgeState) favoriteActionConfiguration).inFavoritesCollectionMode
                 .startWith(false)
                 .distinctUntilChanged()
                 .map(LensFunctions.FAVORITE_MAPPER);
      } else {
         // Any configuration type other than these two throws NoWhenBranchMatchedException.
         if (!(favoriteActionConfiguration instanceof NoFavoriteConfiguration)) {
            throw new NoWhenBranchMatchedException();
         }

         EmptyPath path = EmptyPath.INSTANCE;
         snapshotEmpty = new ScalarSingle(path);
      }

      return new LensStateProvider(
              analyticsEventHandler,
              analyticsEventTransformer,
              new FavoritesStatusMapper(lensesFavoritesStatusRepository),
              snapshotEmpty
      );
   }
}
