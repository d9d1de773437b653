/*
 * Holds a listener and a counter that a synchronized method raises by one per call.
 */
package com.unity3d.scar.adapter.common2;

import listeners.EventSource;

public final class a_2 {
    public EventSource.Listener b;
    public int a = 0;

    public final synchronized void a() {
        this.a++;
    }
}
