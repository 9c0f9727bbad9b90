package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Applies one lens-query step to an input, chosen by caseIndex, which is fixed at construction.
 * Case 2 passes the stored criteria to a LensRepository's query. Every other case filters a list
 * of Lens2 to those whose id equals the criteria's lensId. For nonempty input, the filtering cases
 * require the criteria to be a QueryCriteriaById, or the cast fails.
 */
public final class LensQueryFunction
  implements IoFunction
{
  public final int caseIndex;
  public final CacheBase queryCriteria;


  @Override
  public final Object apply2(Object value)
  {
    switch(caseIndex)
    {
      case 0:
      {
        CacheBase criteria = this.queryCriteria;
        Iterable lenses = (List) value;
        // These checks throw at once on null criteria or input, before any filtering.
        Intrinsics.checkNotNullParameter(criteria, "$queryCriteria");
        Intrinsics.checkNotNullParameter(lenses, "it");
        ArrayList matches = new ArrayList();
        for (Object lens : lenses)
        {
          // Matching is null-safe and keeps input order. Several lenses with the same id are all
          // kept.
          if (Intrinsics.areEqual(((Lens2) lens).id, ((QueryCriteriaById) criteria).lensId))
          {
            matches.add(lens);
          }
        }
        // An empty input yields a new empty ArrayList, unlike case 1.
        return matches;
      }
      case 1:
      {
        CacheBase criteria = this.queryCriteria;
        List lenses = (List) value;
        Intrinsics.checkNotNullParameter(criteria, "$queryCriteria");
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        Object result;
        if (lenses.isEmpty())
        {
          // Empty input yields the shared immutable EmptyList, so callers must not modify the
          // result.
          result = EmptyList.INSTANCE;
        }
        else
        {
          ArrayList matches = new ArrayList();
          Iterator iterator = lenses.iterator();
          while (iterator.hasNext())
          {
            Object lens = iterator.next();
            if (Intrinsics.areEqual(((Lens2) lens).id, ((QueryCriteriaById) criteria).lensId))
            {
              matches.add(lens);
            }
          }
          result = matches;
        }
        return result;
      }
      case 2:
      {
        CacheBase criteria = this.queryCriteria;
        LensRepository repository = (LensRepository) value;
        Intrinsics.checkNotNullParameter(criteria, "$queryCriteria");
        Intrinsics.checkNotNullParameter(repository, "it");
        // The repository's result is returned unchanged; any further filtering is up to the
        // caller.
        return repository.query(criteria);
      }
      // Any caseIndex other than 0, 1 or 2, including negatives, filters exactly like case 0.
      default:
      {
        CacheBase criteria = this.queryCriteria;
        Iterable lenses = (List) value;
        Intrinsics.checkNotNullParameter(criteria, "$queryCriteria");
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        ArrayList matches = new ArrayList();
        for (Object lens : lenses)
        {
          if (Intrinsics.areEqual(((Lens2) lens).id, ((QueryCriteriaById) criteria).lensId))
          {
            matches.add(lens);
          }
        }
        return matches;
      }
    }
  }


  public LensQueryFunction(CacheBase queryCriteria, int caseIndex)
  {
    this.caseIndex = caseIndex;
    this.queryCriteria = queryCriteria;
  }
}
