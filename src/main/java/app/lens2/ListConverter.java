package app.lens2;

import java.util.List;

public interface ListConverter extends Converter<List<? extends Lens2>, List<? extends Lens2>> {

}
