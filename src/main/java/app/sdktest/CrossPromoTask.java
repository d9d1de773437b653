/*
 * Handles one callback value chosen by kind. Kind 0 treats the value as a cross-promotion ad,
 * possibly null, and appends a CROSSPROMO entry to the log list. Every other kind treats the value
 * as a Throwable and passes it, with the three captured objects, to a static helper whose result
 * is returned.
 */
package app.sdktest;

import com.inmobi.media.Ka_2;
import com.galtafen.core.analytics.api.CrossPromoAd;

import functions.OneArgAction;

import jobs.TaskHandle;

import lang.Unit;

import runtime.IntState;

import snapshot.StateList;

public final class CrossPromoTask implements OneArgAction {
        public final int kind;
        public final Object first;
        public final Object second;
        public final Object third;

        public CrossPromoTask(Object first, Object second, Object third, int kind) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final Object invoke(Object value) {
            switch (kind) {
                case 0:
                    {
                        CrossPromoAd ad = (CrossPromoAd) value;
                        StateList logs = (StateList) first;
                        IntState firstState = (IntState) second;
                        IntState secondState = (IntState) third;
                        // A null ad still logs SUCCESS, because having no active campaign is an
                        // expected outcome; otherwise the entry shows the title and Play URL
                        // joined by an arrow.
                        if (ad != null) {
                            ApiTestScreenKt.addLog(logs, firstState, secondState, "CROSSPROMO",
                                    "Ad: " + ad.getTitle() + " \u2192 " + ad.getPlayUrl(), LogStatus.SUCCESS);
                        } else {
                            ApiTestScreenKt.addLog(logs, firstState, secondState, "CROSSPROMO",
                                    "No active campaigns (expected if none created)", LogStatus.SUCCESS);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // In this branch first, second and third are reinterpreted as the helper's
                        // receiver, a String and a TaskHandle; value must be a Throwable or null.
                        TaskHandle handle = (TaskHandle) third;
                        Throwable error = (Throwable) value;
                        return Ka_2.a((Ka_2) first, (String) second, handle, error);
                    }
            }
        }
    }
