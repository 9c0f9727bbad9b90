package app.lens2;

// Missing from the first commit; DnsConnectionSelector's constructor takes it and its only caller
// (ListenerRegistry) passes null: a constructor marker, like the synthetic access marker javac adds
// for a private inner class's constructor. It has no members.
public final class ConnectionOptions {
    private ConnectionOptions() {
    }
}
