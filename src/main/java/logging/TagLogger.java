package logging;

/**
 * Logger factory of one kind, picked by the number given at construction; DefaultLogger keeps the
 * kind 15 instance as its shared factory. No caller reads anything from it yet, so it only holds
 * the kind.
 */
public final class TagLogger {
    public final int kind;

    public TagLogger(int kind) {
        this.kind = kind;
    }
}
