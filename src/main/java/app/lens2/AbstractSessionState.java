/*
 * Abstract state typed on ResultSource and Marker8 that holds one public LayoutConfiguration3
 * instance.
 */
package app.lens2;

public abstract class AbstractSessionState extends ComponentHolder<ResultSource, Marker8, AbstractSessionState> {
   public LayoutConfiguration3 rateLimiter = new LayoutConfiguration3(false, 3);
}
