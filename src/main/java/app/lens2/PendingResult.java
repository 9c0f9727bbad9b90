package app.lens2;

import java.util.concurrent.Future;

/**
 * Base class for a future holding a result of type V.
 */
public abstract class PendingResult<V> implements Future {

}
