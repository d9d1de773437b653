/*
 * Exposes a TaskScheduler through getScheduler, independent of the type parameter.
 */
package app.queue;

import scheduling.TaskScheduler;

public interface SchedulerProvider<T> {
    TaskScheduler getScheduler();
}
