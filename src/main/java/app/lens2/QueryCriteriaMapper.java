/*
 * Builds, per query criteria, a stream of media pages from a media input. Kind 0 picks a filter
 * set by the criteria's class, wraps the input and that selection in a DispatchCallback source,
 * and flat-maps each response with a kind 1 mapper over the same criteria. Kind 1 turns a response
 * into MediaResult pages: an initial response gives a first page combined with a stream that emits
 * nothing but asks the input for its next page on each load-next-page signal; a failure gives one
 * final page.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.media.MediaProcessing.Media;
import app.media.MediaProcessing.Input;
import app.media.MediaProcessing.Input.Request.Item;
import app.media.MediaProcessing.Input.Request.Selection;
import app.media.MediaProcessing.Input.Response;
import app.lens2.Observable;
import common.ReactiveUtilsKt;

public final class QueryCriteriaMapper implements IoFunction {
   public final int kind;
   public final k42 queryCriteria;

   /**
    * kind selects the branch in apply2: 0 maps an input, any other value maps a response.
    */
   public QueryCriteriaMapper(k42 queryCriteria, int kind) {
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
         k42 queryCriteria = this.queryCriteria;
         Input input = (Input)value;
         Intrinsics.checkNotNullParameter(queryCriteria, "$queryCriteria");
         Intrinsics.checkNotNullParameter(input, "input");
         Set<String> supportedSchemes = MediaUtils.SUPPORTED_SCHEMES;
         // The class checks run in order, so criteria matching several take the first set;
         // unmatched criteria get Plain, Group and ALL, in that insertion order.
         LinkedHashSet filters = queryCriteria instanceof PagedAll
               ? SetsKt.linkedSetOf(new Item.Single.Mode[]{Item.Single.Mode.ALL})
               : queryCriteria instanceof WithFaces ? SetsKt.linkedSetOf(new Item.Single.Mode[]{Item.Single.Mode.ANY})
               : queryCriteria instanceof ImagesWithFacesAndVideos2
               ? SetsKt.linkedSetOf(new Item[]{Item.Group.INSTANCE, Item.Single.Mode.ANY})
               : queryCriteria instanceof VideosState ? SetsKt.linkedSetOf(new Item.Group[]{Item.Group.INSTANCE})
               : SetsKt.linkedSetOf(new Item[]{Item.Plain.INSTANCE, Item.Group.INSTANCE,
               Item.Single.Mode.ALL});
         Selection selectedFilters = new Selection(filters);
         DispatchCallback callback = new DispatchCallback(input, selectedFilters);
         // The kind 1 mapper built here shares these criteria, so next-page signals come from the
         // same criteria that chose the filters.
         return new SourceObservable2<>(callback).flatMap(new QueryCriteriaMapper(queryCriteria, 1));
      }
      default: {
         // Turns a media result into a stream of media pages.
         k42 queryCriteria = this.queryCriteria;
         Response inputResult = (Response)value;
         Intrinsics.checkNotNullParameter(queryCriteria, "$queryCriteria");
         Intrinsics.checkNotNullParameter(inputResult, "inputResult");
         Observable result;
         if (inputResult instanceof Response.Initial) {
            Response.Initial success = (Response.Initial)inputResult;
            Iterable medias = success.medias;
            // Presizes the list to the media count, or to 10 when medias is not a Collection.
            int capacity = CollectionsKt.collectionSizeOrDefault(medias, 10);
            ArrayList items = new ArrayList<>(capacity);
            for (Media media : (Iterable<Media>)medias) {
               items.add(MediaUtils.toMediaItem(media));
            }
            // isLastPage is true only when the response has no loadNextPage.
            boolean isLastPage = success.loadNextPage != null ? false : noNextPage;
            MediaResult mediaResult = new MediaResult(items, isLastPage);
            ScalarSingle firstPage = new ScalarSingle<>(mediaResult);
            // ignoreElements keeps the signal stream from emitting pages; its items only trigger
            // loadNextPage through the consumer passed to u.
            Observable nextPageSignal = queryCriteria.getLoadNextPageSignal().M(1L);
            // Each next-page signal asks the input for its next page (none after the last).
            ValueConsumer consumer = signal -> { if (success.loadNextPage != null) success.loadNextPage.getValue2(); };
            ValueConsumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
            Action emptyAction = Functions.EMPTY_ACTION;
            result = Observable.B(firstPage, ReactiveUtilsKt.ignoreElements(nextPageSignal.u(consumer, emptyConsumer, emptyAction, emptyAction)));
         } else {
            if (!(inputResult instanceof Response.Failure)) {
               throw new NoWhenBranchMatchedException();
            }
            Response.Failure failure = (Response.Failure)inputResult;
            // A failure yields one item mapped from null, marked as the last page, and subscribes
            // to no next-page signal.
            List items = ReactiveUtilsKt.listOf(MediaUtils.toMediaItem(null));
            MediaResult mediaResult = new MediaResult(items, true);
            result = new ScalarSingle<>(mediaResult);
         }
         return result;
      }
      }
   }
}
