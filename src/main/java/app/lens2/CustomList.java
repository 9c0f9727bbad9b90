package app.lens2;

import java.util.List;

public interface CustomList extends List {

    void appendItem(ByteChunk chunk);

    CustomList copyList();

    Object getItemAt(int index);

    List<?> asPlainList();
}
