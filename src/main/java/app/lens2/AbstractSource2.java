/*
 * Base type whose category-taking constructor discards the argument.
 */
package app.lens2;

public abstract class AbstractSource2 {
    public AbstractSource2(AbstractOptions3 category) {
        super();
    }

    public AbstractSource2() {
    }
}
