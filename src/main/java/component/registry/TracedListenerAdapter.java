/*
 * Stores two objects whose roles depend on which of the three interfaces is used. As a
 * TraceInterceptor, the key is a section name and the callback a Component. As a cancel callback,
 * the key is a Cancelable and the callback an l_2. As a c_2.a_2, both are passed with the result
 * to g_2.a.
 */
package component.registry;

import components.Component;
import components.TraceInterceptor;
import components.TraceRequest;

import cancellation.CancelSupport;

import work.Cancelable;

import android.os.Trace;

import androidx.fragment.app.l_2;

import com.mbridge.msdk.config.component.load.downloader.core.g_2;
import com.mbridge.msdk.config.component.load.downloader.database.b_2;
import com.mbridge.msdk.config.component.load.downloader.database.c_2;

import java.util.concurrent.CountDownLatch;

public final class TracedListenerAdapter implements TraceInterceptor, CancelSupport.CancelCallback, c_2.a_2 {
	public final Object callback;
	public final Object key;

	public TracedListenerAdapter(Object obj, Object obj2) {
		this.key = obj;
		this.callback = obj2;
	}

	@Override
	public void a(b_2 downloadResult) {
		// Passes the key, the latch and the result through unchanged.
		g_2.a((g_2) this.key, (CountDownLatch) this.callback, downloadResult);
	}

	// Runs the wrapped component's factory inside a trace section named after the component.
	@Override
	public Object runTraced(TraceRequest traceRequest) {
		try {
			Trace.beginSection((String) this.key);
			// Delegates the same request to the original component's f; the finally block closes
			// the section even if this throws.
			return ((Component) this.callback).f.runTraced(traceRequest);
		} finally {
			Trace.endSection();
		}
	}

	/**
	 * Cancels the key first, then runs the callback.
	 */
	@Override
	public void onCancel() {
		((Cancelable) this.key).cancel();
		((l_2) this.callback).run();
	}
}
