package app.lens2;

import java.util.Map;

public class MapTypeAdapter extends TypeToken<Map<?, ?>> {
}
