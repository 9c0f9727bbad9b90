/*
 * A consumer of hint models in two forms: Hidden is one shared instance, and Shown is a value
 * class compared by its three fields.
 */
package app.hints;

import app.lens2.ValueConsumer;

/**
 * The view that shows a lens's hint: a Shown model carries the hint's id, its text and whether it
 * hides by itself; Hidden hides the hint.
 */
public interface LensHintsView extends ValueConsumer<LensHintsView.Model> {

    abstract class Model {
        /**
         * The private constructor lets only the nested Hidden and Shown extend Model, so a model
         * is always one of the two.
         */
        private Model() {
        }

        public static final class Hidden extends Model {
            /**
             * The one Hidden instance, so identity comparison is enough to recognise it.
             */
            public static final Hidden INSTANCE = new Hidden();

            private Hidden() {
            }
        }

        public static final class Shown extends Model {
            public final String id;
            public final String text;
            public final boolean autoHide;

            public Shown(String id, String text, boolean autoHide) {
                this.id = id;
                this.text = text;
                this.autoHide = autoHide;
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof Shown)) {
                    return false;
                }
                Shown shown = (Shown) other;
                // id and text are dereferenced without a null check, so both must be non-null,
                // here and in hashCode.
                return id.equals(shown.id) && text.equals(shown.text) && autoHide == shown.autoHide;
            }

            @Override
            public int hashCode() {
                // For example, id hash 1, text hash 2 and autoHide true give (1 * 31 + 2) * 31 + 1
                // = 1024.
                return (id.hashCode() * 31 + text.hashCode()) * 31 + (autoHide ? 1 : 0);
            }

            @Override
            public String toString() {
                return "Shown(id=" + id + ", text=" + text + ", autoHide=" + autoHide + ')';
            }
        }
    }
}
