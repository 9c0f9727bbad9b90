package app.lens2;

// Missing from the first commit; DelegatingTimestamp needs it (its constructor takes one and keeps it).
// The owner a media clock would tell of a speed change; no caller shows a member, so it has none.
public interface TimestampConfig {
}
