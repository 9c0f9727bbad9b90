package app.lens2;

public interface Labeled {

    /**
     * Returns the title of the item.
     */
    String getTitle();

}
