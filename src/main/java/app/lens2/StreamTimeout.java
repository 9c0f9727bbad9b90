package app.lens2;

// Missing from the first commit; PublicSuffixList makes one (`new StreamTimeout()`, okio's plain
// `Timeout()`) and AbstractHttpSource returns its timeout as one: okio's Timeout under this name.
public class StreamTimeout extends Timeout {
}
