/*
 * List that also appends ByteString chunks, copies itself and yields a plain List.
 */
package app.lens2;

import java.util.List;

public interface CustomList extends List {

    void appendItem(ByteString chunk);

    CustomList copyList();

    Object getItemAt(int index);

    List<?> asPlainList();
}
