/*
 * Maps lens identifiers to observable activity states in two steps selected by branch. Branch 0
 * turns an id into a stream: a LensId queries the config, keeps the first result passed by KIND_22
 * and hands it to branch 1, while UnknownState yields a single EmptyContext. Branch 1 turns the
 * lens list into its mapped resource stream.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;

public final class LensMapper3 implements IoFunction {

   public final int branch;
   public final OutputsProvider4 owner;
   public LensMapper3(OutputsProvider4 owner, int i) {
      this.branch = i;
      this.owner = owner;
   }

   @Override
   public final Object apply2(Object obj) {
      // Any branch other than 0 runs the list step.
      switch (branch) {
         case 0:
            OutputsProvider4 owner = this.owner;
            CacheBase2 id = (CacheBase2) obj;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(id, "it");
            Observable result;

            if (id instanceof LensId) {
               Flowable<List<Lens2>> local = owner.config.query(new QueryCriteriaById((LensId) id));
               Objects.requireNonNull(local);

               result = new SourceObservable2<>(local)
                       .filter(MultiKindOperator.KIND_22)
                       .take(1L)
                       .switchMap(new LensMapper3(owner, 1));
            } else {
               // Ids that are neither a LensId nor equal to UnknownState throw
               // NoWhenBranchMatchedException.
               if (!Intrinsics.areEqual(
                       id,
                       UnknownState.INSTANCE
               )) {
                  throw new NoWhenBranchMatchedException();
               }

               result = new ScalarSingle<>(
                       EmptyContext.INSTANCE
               );
            }

            return result;
         default:
            owner = this.owner;
            List<?> items = (List<?>) obj;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // A null owner or list fails these checks, and an empty list would make
            // CollectionsKt.first throw NoSuchElementException.
            Intrinsics.checkNotNullParameter(items, "lenses");
            // The first commit applied resources to Observable.fromList(items): the resolver takes
            // the first lens of the list (KIND_22 lets only non-empty lists through), and its download
            // statuses map to an ActivityState by SharedFunction kind 23 (named RESULT_MAPPER there).
            return ((Observable) owner.resources
                    .invoke((Lens2) CollectionsKt.first(items)))
                    .map(SharedFunction.STEP_23);
      }
   }

}
