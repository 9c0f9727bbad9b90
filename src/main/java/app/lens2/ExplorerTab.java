/*
 * Single shared tab object built with a null base argument, whose toString returns "Explorer".
 */
package app.lens2;

public final class ExplorerTab extends BaseTab {
    public static final ExplorerTab instance = new ExplorerTab();

    public ExplorerTab() {
        super(null);
    }

    @Override
    public String toString() {
        return "Explorer";
    }
}
