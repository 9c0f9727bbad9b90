package strings;

// Missing from the first commit; DnsTxtLookup needs it: the first text followed by the second,
// for its "dns:///" + host lookup name.
public final class Concat {
    private Concat() {
    }

    public static String of(String first, String second) {
        return first.concat(second);
    }
}
