// Stand-in for the android-toggle library (com.github.angads25:toggle, not served by any registry reached here).
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.github.angads25.toggle.interfaces.OnToggledListener;

/**
 * A two-state switch showing its label (android:text): filled with the "on" colour while on,
 * grey while off, always framed in the border colour. A tap turns it and tells the listener.
 */
public class LabeledSwitch extends TextView {
    private boolean on;
    private int colorOn = Color.GREEN;
    private int colorBorder = Color.GRAY;
    private OnToggledListener onToggledListener;

    /**
     * Unlike the library, this switch reads none of its own XML attributes, such as on or colorOn;
     * only the setters apply them.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        refresh();
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        if (onToggledListener != null) onToggledListener.onSwitched(this, on);
        super.performClick();
        return true;
    }

    public void setOn(boolean on) {
        this.on = on;
        refresh();
    }

    public void setColorOn(int colorOn) {
        this.colorOn = colorOn;
        refresh();
    }

    public void setColorBorder(int colorBorder) {
        this.colorBorder = colorBorder;
        refresh();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    private void refresh() {
        GradientDrawable shape = new GradientDrawable();
        float density = getResources().getDisplayMetrics().density;
        shape.setCornerRadius(16 * density);
        shape.setColor(on ? colorOn : Color.LTGRAY);
        shape.setStroke((int) (2 * density), colorBorder);
        setBackground(shape);
    }
}
