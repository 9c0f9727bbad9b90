/*
 * Only passes its ThreadFactory to the ScheduledWorker2 constructor and adds nothing else.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryScheduler extends ScheduledWorker2 {
   public ThreadFactoryScheduler(ThreadFactory threadFactory) {
      super(threadFactory);
   }
}
