/*
 * A Runnable whose integer kind picks one of three jobs, using the target and argument stored by
 * the constructor. Kind 0 forces the target TaskSource's transport to send at the highest
 * priority, then counts down the CountDownLatch passed as the argument so that a waiting thread
 * can go on. Kind 1 passes the target and the argument, as a Context, to e_2.a. Any other kind
 * unpacks a Pair argument and applies its choice to a track controller.
 */
package app.dispatch2;

import playback.TrackController;

import shared.TrackSelector;

import transport.Priority;
import transport.Transport;

import delivery.SendRequest;
import delivery.TransportImpl;
import delivery.TransportRuntime;

import events.LogEvent;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;
import android.util.Pair;

import com.mbridge.msdk.config.component.info.provider.subprovider.e_2;

import logging.LogTags;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
	/**
	 * Chooses the branch in run: 0, 1, or any other value for the default branch.
	 */
	public final int kind;
	public final Object target;
	public final Object arg;

	public DispatchRunnable(int i, Object obj, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.arg = obj2;
	}

	@Override
	public final void run() {
		Object obj = this.arg;
		// 5 is the Android warn log level, which matches the Log.w call it guards.
		int i = 5;
		Object obj2 = this.target;
		switch (this.kind) {
			case 0:
				TaskSource taskSource = (TaskSource) obj2;
				taskSource.getClass();
				// A SQLException from the send is swallowed, so the latch below is still counted
				// down and the waiter wakes before its timeout; any other exception skips the
				// countdown.
				try {
					Transport<LogEvent> transport = taskSource.transport;
					Priority priority = Priority.HIGHEST;
					// Hands the request to the runtime at the highest priority.
					if (transport instanceof TransportImpl) {
						SendRequest sendRequest = ((TransportImpl) transport).a.d(priority);
						TransportRuntime.a().d.a(sendRequest, 1);
					} else {
						// The warning is written only when the tag is loggable at warn level.
						String tag = LogTags.tag("ForcedSender");
						if (Log.isLoggable(tag, i)) {
							Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
						}
					}
				} catch (SQLException unused) {
				}
				((CountDownLatch) obj).countDown();
				return;
			case 1:
				e_2.a((e_2) obj2, (Context) obj);
				return;
			default:
				// The argument must be a Pair of an Integer and a TrackSelector.Choice, or the
				// casts throw ClassCastException; the controller is reached through the target's
				// this$0 field.
				TrackController controller = ((androidx.media3.exoplayer.j_2.a_2) obj2).this$0.h;
				Pair pair = (Pair) obj;
				controller.applyChoice((Integer) pair.first, (TrackSelector.Choice) pair.second);
				return;
		}
	}
}
