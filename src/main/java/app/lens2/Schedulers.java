/*
 * Holds one shared thread-pool scheduler, created with ThreadPoolScheduler's default setting when
 * the class loads.
 */
package app.lens2;

public abstract class Schedulers {
    public static final Scheduler scheduler = new ThreadPoolScheduler(ThreadPoolScheduler.DEFAULT);
}
