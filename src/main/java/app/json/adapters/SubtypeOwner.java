package app.json.adapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The labels of the subtypes a polymorphic adapter knows; the fallback adapter names them when a
 * value of an unregistered subtype is written.
 */
public final class SubtypeOwner {
    public final List<String> labels;

    public SubtypeOwner(List<String> labels) {
        this.labels = Collections.unmodifiableList(new ArrayList<>(labels));
    }
}
