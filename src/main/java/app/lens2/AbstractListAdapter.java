/*
 * Abstract PermissionScope subclass; its constructor passes the carousels list up with a null
 * second argument and keeps no options.
 */
package app.lens2;

import java.util.List;

public abstract class AbstractListAdapter extends PermissionScope {

    public AbstractListAdapter(List carousels, AbstractOptions3 options) {
        super(carousels, null);
    }
}
