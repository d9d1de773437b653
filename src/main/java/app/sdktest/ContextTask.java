/*
 * Performs one action on a single subject chosen by kind: kind 0 finishes the test activity, kinds
 * 1 to 4 pass the subject to static helpers and return whatever they return, and every other kind
 * opens the sound test screen.
 */
package app.sdktest;

import android.content.Context;
import android.content.Intent;

import com.inmobi.media.Fj;
import com.inmobi.media.Rc_2;
import com.inmobi.media.Z2_2;
import com.inmobi.media.km;
import com.inmobi.media.q3_2;
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity;
import com.galtafen.core.analytics.sample.SdkTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextTask implements Function0<Object> {
        public final int kind;
        public final Object subject;

        public ContextTask(Object subject, int kind) {
            this.kind = kind;
            this.subject = subject;
        }

        @Override
        public final Object invoke() {
            switch (kind) {
                case 0:
                    ((SdkTestActivity) subject).finish();
                    return Unit.INSTANCE;
                case 1:
                    // These branches return the helper's result instead of Unit, so callers may
                    // get any value back.
                    return Fj.h((Fj) subject);
                case 2:
                    return Rc_2.a((Rc_2) subject);
                case 3:
                    return km.d((km) subject);
                case 4:
                    return q3_2.b((Z2_2) subject);
                default:
                    {
                        // The subject must be a Context here; the explicit Intent names
                        // SoundTestActivity as its target.
                        Context context = (Context) subject;
                        context.startActivity(new Intent(context, SoundTestActivity.class));
                        return Unit.INSTANCE;
                    }
            }
        }
    }
