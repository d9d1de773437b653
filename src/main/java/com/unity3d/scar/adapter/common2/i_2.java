/*
 * Runnable that performs one of two deferred actions, picked by the kind passed at construction.
 * The target and argument are stored as plain objects and cast only when run executes, so the
 * caller must pair each kind with matching types or run throws ClassCastException.
 */
package com.unity3d.scar.adapter.common2;

import android.app.Activity;

import ads.ShowableAd;
import completion.CompletionListenerHolder;
import holders.ValueHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class i_2 implements Runnable {
    public final Object c;
    public final Object b;
    public final int a;

    public i_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.c = target;
        this.b = argument;
    }

    @Override
    public final void run() {
        // Kind 0 shows an ad; any other kind delivers a finished task to its listener.
        switch (this.a) {
            case 0:
                ((ShowableAd) ((ValueHolder) this.c).value).show((Activity) this.b);
                return;
            default:
                // The listener is read and called while holding the holder's lock; when no
                // listener is set the task is not delivered.
                synchronized (((CompletionListenerHolder) this.c).lock) {
                    OnCompleteListener onCompleteListener = ((CompletionListenerHolder) this.c).listener;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((Task) this.b);
                    }
                }
                return;
        }
    }
}
