/*
 * One shared permission scope named CREATIVE, with null as its second constructor argument.
 */
package app.lens2;

public final class CreativeCategory extends PermissionScope {
    public static final CreativeCategory CREATIVE = new CreativeCategory();

    public CreativeCategory() {
        super("CREATIVE", null);
    }
}
