package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import media.MediaSource.Media;
import media.MediaSource.Request;
import media.MediaSource.Request.Options.Filter;
import media.MediaSource.Request.Options.SelectedFilters;
import media.MediaSource.Request.Result;
import app.lens2.Observable;
import common.ReactiveUtilsKt;

public final class QueryCriteriaMapper implements IoFunction {
   public final int kind;
   public final QueryCriteriaInfo queryCriteria;

   public QueryCriteriaMapper(QueryCriteriaInfo queryCriteria, int kind) {
      this.kind = kind;
      this.queryCriteria = queryCriteria;
   }

   @Override
   public final Object apply2(Object value) {
      int kind = this.kind;
      boolean noNextPage = true;
      switch(kind) {
      case 0: {
         // Turns a media request into a filter set that matches the query criteria.
         QueryCriteriaInfo queryCriteria = this.queryCriteria;
         Request input = (Request)value;
         QueryCriteriaInfo.checkNotNullParameter(queryCriteria, "$queryCriteria");
         QueryCriteriaInfo.checkNotNullParameter(input, "input");
         Set<String> supportedSchemes = MediaUtils.SUPPORTED_SCHEMES;
         LinkedHashSet filters = queryCriteria instanceof PagedAll
               ? SetUtils.linkedSetOf(new Filter.Image.ImageFilter[]{Filter.Image.ImageFilter.INSTANCE})
               : queryCriteria instanceof WithFaces ? SetUtils.linkedSetOf(new Filter.Image.FaceFilter[]{Filter.Image.FaceFilter.INSTANCE})
               : queryCriteria instanceof ImagesWithFacesAndVideos
               ? SetUtils.linkedSetOf(new Filter[]{Filter.Video.VideoFilter.INSTANCE, Filter.Image.FaceFilter.INSTANCE})
               : queryCriteria instanceof VideosState ? SetUtils.linkedSetOf(new Filter.Video.VideoFilter[]{Filter.Video.VideoFilter.INSTANCE})
               : SetUtils.linkedSetOf(new Filter[]{Filter.PlainFilter.INSTANCE, Filter.Video.VideoFilter.INSTANCE,
               Filter.Image.ImageFilter.INSTANCE});
         SelectedFilters selectedFilters = new SelectedFilters(filters);
         DispatchCallback callback = new DispatchCallback(input, selectedFilters);
         return new SourceObservable2<>(callback).flatMap(new QueryCriteriaMapper(queryCriteria, 1));
      }
      default: {
         // Turns a media result into a stream of media pages.
         QueryCriteriaInfo queryCriteria = this.queryCriteria;
         Result inputResult = (Result)value;
         QueryCriteriaInfo.checkNotNullParameter(queryCriteria, "$queryCriteria");
         QueryCriteriaInfo.checkNotNullParameter(inputResult, "inputResult");
         Observable result;
         if (inputResult instanceof Result.Success) {
            Result.Success success = (Result.Success)inputResult;
            Iterable medias = success.medias;
            int capacity = CollectionsKt.collectionSizeOrDefault(medias, 10);
            ArrayList items = new ArrayList<>(capacity);
            for (Media media : (Iterable<Media>)medias) {
               items.add(MediaUtils.toMediaItem(media));
            }
            boolean isLastPage = success.loadNextPageSignal != null ? false : noNextPage;
            MediaResult mediaResult = new MediaResult(items, isLastPage);
            SingleValueStream firstPage = new SingleValueStream<>(mediaResult);
            Observable nextPageSignal = queryCriteria.getLoadNextPageSignal().M(1L);
            ResultConsumer consumer = new ResultConsumer(inputResult);
            ValueConsumer<Object> emptyConsumer = Callbacks.EMPTY_CONSUMER;
            ActionCallback emptyAction = Callbacks.EMPTY_ACTION;
            result = Observable.B(firstPage, ReactiveUtilsKt.asSource(nextPageSignal.u(consumer, emptyConsumer, emptyAction, emptyAction)));
         } else {
            if (!(inputResult instanceof Result.Failure)) {
               throw new NoWhenBranchMatchedException();
            }
            Result.Failure failure = (Result.Failure)inputResult;
            List items = ReactiveUtilsKt.listOf(MediaUtils.toMediaItem(null));
            MediaResult mediaResult = new MediaResult(items, true);
            result = new SingleValueStream<>(mediaResult);
         }
         return result;
      }
      }
   }
}
