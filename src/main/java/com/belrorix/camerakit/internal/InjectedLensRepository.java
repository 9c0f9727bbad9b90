package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lens2.CacheBase;
import app.lens2.CallableObservable3;
import app.lens2.Flowable;
import app.lens2.Lens2;
import app.lens2.LensQueryFunction;
import app.lens2.LensRepository;
import app.lens2.QueryCriteriaById;
import app.lens2.SchedulerProvider2;

/**
 * The repository of an injected lens group: it lists the lenses that extensions put in through
 * the injector, as they stand when the query is subscribed to.
 */
public final class InjectedLensRepository implements LensRepository, LensRepositoryInjector {
    public final String groupId;
    public final SchedulerProvider2 qualifiedSchedulers;
    public volatile List<Lens2> lenses = Collections.emptyList();

    public InjectedLensRepository(String groupId, SchedulerProvider2 qualifiedSchedulers) {
        this.groupId = groupId;
        this.qualifiedSchedulers = qualifiedSchedulers;
    }

    @Override
    public void inject(List<Lens2> lenses) {
        this.lenses = Collections.unmodifiableList(new ArrayList<>(lenses));
    }

    @Override
    public Flowable<List<Lens2>> query(CacheBase criteria) {
        // A query by id keeps the lenses with that id; any other query lists them all.
        return new CallableObservable3<>(() -> criteria instanceof QueryCriteriaById
                ? (List<Lens2>) new LensQueryFunction(criteria, 0).apply2(lenses) : lenses);
    }
}
