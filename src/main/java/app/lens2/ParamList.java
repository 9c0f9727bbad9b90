/*
 * Collects name=value strings through chained addParam calls; the constructor that built the list
 * decides whether toString shows them.
 */
package app.lens2;

import java.util.ArrayList;

public class ParamList {
    public final int mode;
    public final ArrayList<String> items;

    public ParamList() {
        this.mode = 0;
        this.items = new ArrayList();
    }

    public ParamList(int initialCapacity) {
        this.mode = 1;
        this.items = new ArrayList(initialCapacity);
    }

    public ParamList addParam(String name, Object value) {
        // Uses string concatenation, so a null value is stored as name=null; returns this for
        // chaining.
        this.items.add(name + "=" + value);
        return this;
    }

    // Only a list made with the no-argument constructor prints its items.
    @Override
    public String toString(){
        switch (this.mode) {
            case 0:
                return this.items.toString();
            default:
                return super.toString();
        }
    }


}
