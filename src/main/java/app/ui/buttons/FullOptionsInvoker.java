/*
 * Compose recompose lambda that captures every argument of SoundTestRow and re-calls it with them
 * and the current Composer.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import soundtest.domain.SoundTestType;

public final class FullOptionsInvoker implements Function2 {
    public final SoundTestType source;
    public final String name;
    public final String tag;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;
    public final Function0 callback;
    public final int mode;

    /**
     * The nine values are stored as given and passed to SoundTestRow in this same order, so a
     * parameter added there must be added here in the same position.
     */
    public FullOptionsInvoker(SoundTestType soundTestType, String str, String str2, String str3, boolean z, boolean z2, boolean z3, Function0 function0, int i) {
        this.source = soundTestType;
        this.name = str;
        this.tag = str2;
        this.title = str3;
        this.enabled = z;
        this.visible = z2;
        this.active = z3;
        this.callback = function0;
        this.mode = i;
    }

    /**
     * invoke receives the Composer and an Integer. Calling getClass on the Integer throws
     * NullPointerException if it is null; otherwise its value is discarded.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).getClass();
        SoundTestType soundTestType = this.source;
        String str = this.name;
        // mode | 1 sets the lowest bit of the changed mask before updateChangedFlags rewrites it
        // for the restarted call.
        SoundTestComposables.SoundTestRow(soundTestType, str, this.tag, this.title, this.enabled, this.visible, this.active, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
