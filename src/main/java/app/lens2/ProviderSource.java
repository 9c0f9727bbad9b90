package app.lens2;

public interface ProviderSource extends ValueConsumer<FeedEvent> {

    Observable<FeedItem> getFeed();
}
