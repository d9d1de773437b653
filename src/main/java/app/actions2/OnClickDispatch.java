/*
 * Click listener that either hands an oe target and the view to oe.b or, for other kinds, acts for
 * one row of a media control view's list. The row's adapter position chooses the action: position
 * 0 calls the control view's e with g and its anchor z, position 1 calls e with i and z, and any
 * other position dismisses k.
 */
package app.actions2;

import android.view.View;

import com.inmobi.media.oe;

public final class OnClickDispatch implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                oe.b((oe) this.target, view);
                return;
            default:
                androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2) this.target;
                // RecyclerView returns NO_POSITION (-1) for a row that is not bound, so such a
                // click falls through to the dismiss branch, just as position 2 does.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                androidx.media3.ui.c_2 controlView = holder.this$0;
                View anchor = controlView.z;
                if (bindingAdapterPosition == 0) {
                    // Throws NullPointerException right here if z is null, before e is called.
                    anchor.getClass();
                    controlView.e(controlView.g, anchor);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    anchor.getClass();
                    controlView.e(controlView.i, anchor);
                    return;
                } else {
                    controlView.k.dismiss();
                    return;
                }
        }
    }
}
