package app.lens2;

import java.util.List;

// Missing from the first commit: JsonSerializer2 writes a non-empty list with its type (an empty one with
// ListTypeToken's). Its caller shows no element type; Gson writes each element by its runtime class.
public class TypedListTypeToken extends TypeToken<List<Object>> {
}
