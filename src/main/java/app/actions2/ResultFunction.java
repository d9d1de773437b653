/*
 * One-argument function with two behaviours. Selector 0 passes an m1 target and a W_2 argument to
 * k1_2.a. Any other selector casts the argument to UiEvent, runs the stored no-argument action and
 * returns EmptyResult.
 */
package app.actions2;

import com.inmobi.media.W_2;
import com.inmobi.media.k1_2;
import com.inmobi.media.m1;

import functions.NoArgAction;
import functions.OneArgAction;

import results.EmptyResult;

import uievents.UiEvent;

public final class ResultFunction implements OneArgAction {
    public final int kind;
    public final Object target;

    public ResultFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                W_2 p = (W_2) arg;
                return k1_2.a((m1) target, p);
            }
            default: {
                UiEvent result = (UiEvent) arg;
                NoArgAction action = (NoArgAction) target;
                action.invoke();
                return EmptyResult.INSTANCE;
            }
        }
    }
}
