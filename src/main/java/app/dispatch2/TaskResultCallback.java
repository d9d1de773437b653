/*
 * Completes a TaskCompletionSource when a ResultListener reports back. A failure sets the
 * exception at once. On success, if awaitLatch is set, a thread runs DispatchRunnable kind 0 for
 * the source and this thread waits up to two seconds for its latch before setting the stored
 * result. The trySet calls leave an already completed source unchanged.
 */
package app.dispatch2;

import tasks.TaskExecutors;
import tasks.TaskValue;

import transport.ResultListener;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskResultCallback implements ResultListener {
	/**
	 * When true, a successful completion first waits for a forced send of the source's transport.
	 */
	public final boolean awaitLatch;
	public final TaskCompletionSource completionSource;
	public final TaskValue result;
	public final TaskSource source;

	public TaskResultCallback(TaskSource taskSource, TaskCompletionSource taskCompletionSource, boolean awaitLatch, TaskValue taskValue) {
		this.source = taskSource;
		this.completionSource = taskCompletionSource;
		this.awaitLatch = awaitLatch;
		this.result = taskValue;
	}

	@Override
	public final void onComplete(Exception exc) {
		TaskSource taskSource = this.source;
		taskSource.getClass();
		TaskCompletionSource taskCompletionSource = this.completionSource;
		// A failure returns before any forced send is started.
		if (exc != null) {
			taskCompletionSource.trySetException(exc);
			return;
		}
		if (this.awaitLatch) {
			CountDownLatch countDownLatch = new CountDownLatch(1);
			// The new thread counts down the latch once the send attempt ends.
			new Thread(new DispatchRunnable(0, taskSource, countDownLatch)).start();
			TimeUnit timeUnit = TimeUnit.SECONDS;
			ExecutorService executorService = TaskExecutors.executor;
			// Waits up to two seconds for the send, keeping the thread's interrupt status.
			long nanos = timeUnit.toNanos(2L);
			boolean interrupted = false;
			// The deadline is fixed once, so a wait resumed after an interrupt covers only the
			// time left; for example, an interrupt after 0.5 s leaves 1.5 s.
			long nanoTime = System.nanoTime() + nanos;
			while (true) {
				try {
					countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
					// The loop stops whether the latch reached zero or the wait timed out, and the
					// result is set in both cases.
					break;
				} catch (InterruptedException unused) {
					// This can be zero or negative near the deadline, and await then returns at
					// once.
					nanos = nanoTime - System.nanoTime();
					interrupted = true;
				} catch (Throwable error) {
					// Restores the interrupt status swallowed in an earlier pass before the error
					// is rethrown.
					if (interrupted) {
						Thread.currentThread().interrupt();
					}
					throw error;
				}
			}
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
		// Reached only on success, after the optional wait.
		taskCompletionSource.trySetResult(this.result);
	}
}
