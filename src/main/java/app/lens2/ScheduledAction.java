/*
 * Runnable with two modes over a subchannel wrapper. Mode 0 queues a delayed-status task on the
 * subchannel's serial executor. Any other mode runs a shutdown step that may schedule mode 0 five
 * seconds later or, when the parent is closing, queue an immediate-status task at once.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public class ScheduledAction implements Runnable {
   public final int mode;
   public final ChannelManager.SubchannelWrapper owner;

   public ScheduledAction(ChannelManager.SubchannelWrapper owner, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.owner = owner;
      } else {
         this.owner = owner;
      }
   }

   @Override
   public void run() {
      Subchannel subchannel;
      SubchannelHolder task;
      SerialExecutor3 executor;
      switch (this.mode) {
         case 0: {
            subchannel = this.owner.subchannel;
            ChannelStatus status = ChannelManager.DELAYED_STATUS;
            executor = subchannel.executor;
            task = new SubchannelHolder(subchannel, status);
            executor.taskQueue.add(task);
            executor.drainQueue();
            return;
         }
         default: {
            ChannelManager.SubchannelWrapper wrapper = this.owner;
            // The shutdown fields are touched only after the parent's scheduler has checked the
            // calling thread.
            wrapper.parent.scheduler.verifyThread();
            if (wrapper.subchannel == null) {
               wrapper.shutdown = true;
               return;
            }

            // A repeated call does nothing unless the parent is closing and a delayed shutdown is
            // pending; then that pending task has onStart called and is dropped, and the immediate
            // path below runs.
            if (wrapper.shutdown) {
               if (!wrapper.parent.closing) {
                  return;
               }

               if (wrapper.shutdownTask == null) {
                  return;
               }

               wrapper.shutdownTask.onStart();
               wrapper.shutdownTask = null;
            } else {
               wrapper.shutdown = true;
            }

            if (!wrapper.parent.closing) {
               // The delayed step is wrapped in LogExceptionRunnable, and its handle is kept so
               // that a later call made while closing can act on it.
               wrapper.shutdownTask = wrapper.parent.scheduler.schedule(new LogExceptionRunnable(new ScheduledAction(wrapper, 0)), 5L, TimeUnit.SECONDS, wrapper.parent.transport.executorService());
            } else {
               subchannel = wrapper.subchannel;
               ChannelStatus status = ChannelManager.IMMEDIATE_STATUS;
               executor = subchannel.executor;
               task = new SubchannelHolder(subchannel, status);
               executor.taskQueue.add(task);
               executor.drainQueue();
            }
         }
      }
   }
}
