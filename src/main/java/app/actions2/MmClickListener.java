/*
 * Click listener that, for kind 0, passes an Nm target and the view to Mm.a. Otherwise it treats
 * the target as a date picker dialog: it replays the click to each listener in the dialog's r
 * collection, then dismisses the dialog.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.Mm;
import com.inmobi.media.Nm;

import java.util.Iterator;

public final class MmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MmClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Mm.a((Nm) this.target, view);
                return;
            default:
                com.google.android.material.datepicker.u_2 dialog = (com.google.android.material.datepicker.u_2) this.target;
                Iterator it = dialog.r.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                // Dismiss runs only after all the listeners have run; if one of them throws, the
                // loop stops and the dialog stays open.
                dialog.dismiss();
                return;
        }
    }
}
