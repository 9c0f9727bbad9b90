package app.lens2;

/**
 * Written (missing from the first commit): the collections CTA hint's use case as ItemStreamHolder
 * implements it, its hint states out and its actions in. CollectionsCtaComponent and
 * LazyViewModelHost name it UseCase, LensSourcePipeline names it LensHost.
 */
public interface ItemStream {
    Observable<BaseBuilder> stateStream();

    ValueConsumer<BaseEmitter> itemConsumer();
}
