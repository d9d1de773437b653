// Stand-in for the android-toggle library (com.github.angads25:toggle, not served by any registry reached here).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.widget.LabeledSwitch;

/** Told each time the user turns the switch, with its new state. */
public interface OnToggledListener {
    void onSwitched(LabeledSwitch toggleableView, boolean isOn);
}
