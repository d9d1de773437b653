/*
 * Chooses by kind among seven small actions on one captured target. They are: setting a boolean
 * state, calling a static method of one of three library classes, fetching the engagement
 * preferences, marking the floating service as dragging, or opening the video player. The target's
 * real type is set by kind, so the constructor arguments must be paired to match.
 */
package app.closures;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.engagement.FirebaseEngagementManager;

import com.inmobi.media.Fj;
import com.inmobi.media.km;
import com.inmobi.media.xi;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlaggedAction implements Function0<Object> {
    public final int kind;
    /**
     * Cast per branch: MutableState for 0, the matching library class for 1 to 3,
     * FirebaseEngagementManager for 4, FloatingStatusService for 5, and Context for any other
     * value.
     */
    public final Object target;

    public FlaggedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((MutableState<Boolean>)this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                return Fj.j(((Fj)this.target));
            }
            case 2: {
                return km.h(((km)this.target));
            }
            case 3: {
                return xi.c(((xi)this.target));
            }
            case 4: {
                // Returns the SharedPreferences object itself rather than Unit. Mode 0 is
                // Context.MODE_PRIVATE.
                return ((FirebaseEngagementManager)this.target).getContext().getSharedPreferences("firebase_engagement_prefs", 0);
            }
            case 5: {
                ((FloatingStatusService)this.target).isDraggingFlow.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                ((Context)this.target).startActivity(new Intent(((Context)this.target), VideoPlayerActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
