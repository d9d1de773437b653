package app.closures;

import actions.ActionRequest;

import android.content.Context;

import c0.r0_2;

import app.update.ActivityUtils;

/**
 * Both kinds set the flag to true first. Kind 0 then runs context as a callback; any other kind
 * treats it as a Context.
 */
public final class DialerButtonAction implements zc.a_2 {
    public final int kind;
    public final Object context;
    public final r0_2 flag;

    public DialerButtonAction(Object context, r0_2 flag, int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.flag.setValue(Boolean.TRUE);
                ((zc.a_2)this.context).invoke();
                return mc.t_2.a;
            }
            default: {
                this.flag.setValue(Boolean.TRUE);
                // The ActionRequest is created but its result is not kept.
                new ActionRequest(ActivityUtils.findActivity(((Context)this.context)), "DialerButton", null, 12);
                return mc.t_2.a;
            }
        }
    }
}
