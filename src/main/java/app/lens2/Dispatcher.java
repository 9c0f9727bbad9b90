package app.lens2;

// Missing from the first commit; AbstractDispatcher implements it (no members), AssetCache keeps one and UriDataRouter takes one (cast to BroadcastDispatcher). No caller calls a member, so it declares none.
public interface Dispatcher {
}
