/*
 * Base for builders whose build() yields an AbstractConfig3; neither constructor stores anything.
 */
package app.lens2;

public abstract class AbstractPlanBuilder {

    public AbstractPlanBuilder() {
    }

    public AbstractPlanBuilder(AbstractOptions3 abstractOptions3) {
    }

    public abstract AbstractConfig3 build();
}
