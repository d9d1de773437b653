/*
 * Runs one of several click actions chosen by kind, reading its inputs from three untyped fields
 * whose types depend on the kind. Kind 0 flushes the analytics queue and appends an INFO entry to
 * the log list. Kinds 1 and 2, and every kind outside 0 to 3, either launch a coroutine in the
 * given scope when the item's state is visible or finish the given activity. Kind 3 starts a
 * purchase and then closes the ad dialog, and every branch returns Unit.
 */
package app.sdktest;

import android.app.Activity;

import analytics.facade.AnalyticsFacade;

import app.premium.ui.PremiumSetupCoroutine;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerCoroutine;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import coroutines.CoroutineLauncher;

import functions.NoArgAction;

import lang.Unit;

import R.Item;

import runtime.IntState;

import scope.CoroutineScope;

import snapshot.StateList;

import widgets.WidgetSettingsCoroutine;

public final class ActionTask implements NoArgAction {

        /**
         * Selects the branch in invoke, although the constructor takes it last. Pairing a kind
         * with objects of the wrong types fails with a ClassCastException, but only when invoke
         * runs.
         */
        public final int kind;
        public final Object state;
        public final Object scope;
        public final Object target;

        public ActionTask(Object state, Object scope, Object target, int kind) {
            this.kind = kind;
            this.state = state;
            this.scope = scope;
            this.target = target;
        }

        @Override
        public final Object invoke() {
            Object target = this.target;
            Object scope = this.scope;
            Object state = this.state;
            switch (this.kind) {
                case 0:
                    {
                        boolean initialized = AnalyticsFacade.initialized;
                        AnalyticsFacade.flushQueue();
                        LogStatus status = LogStatus.INFO;
                        // The two int states go to addLog along with the list; the EVENTS entry is
                        // logged as INFO after flushQueue returns, with no check of what was
                        // flushed.
                        IntState first = (IntState) scope;
                        IntState second = (IntState) target;
                        ApiTestScreenKt.addLog((StateList) state, first, second, "EVENTS",
                                "Queue flushed manually", status);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Item item = (Item) state;
                        // When the item's state is visible, a setup coroutine is launched in the
                        // scope and the screen stays open; otherwise the premium activity is
                        // finished directly.
                        if (item.state.isVisible()) {
                            PremiumSetupCoroutine coroutine = new PremiumSetupCoroutine(item, null);
                            CoroutineLauncher.launch((CoroutineScope) scope, null, null, coroutine, 3);
                        } else {
                            ((PremiumActivity) target).finish();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        Item item = (Item) state;
                        // Same pattern as kind 1, using the widget settings coroutine and
                        // activity.
                        if (item.state.isVisible()) {
                            WidgetSettingsCoroutine coroutine = new WidgetSettingsCoroutine(item, null);
                            CoroutineLauncher.launch((CoroutineScope) scope, null, null, coroutine, 3);
                        } else {
                            ((FloatingWidgetSettingsActivity) target).finish();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        PremiumViewModelV2 viewModel = (PremiumViewModelV2) state;
                        // The purchase is started with the activity and feature before the ad
                        // dialog is dismissed.
                        viewModel.purchaseFeature((Activity) scope, (PremiumFeature) target);
                        viewModel.dismissAdDialog();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Item item = (Item) state;
                        // Every kind other than 0 to 3 lands here, so an out-of-range kind behaves
                        // like the music player case: launch its coroutine when visible, else
                        // finish that activity.
                        if (item.state.isVisible()) {
                            MusicPlayerCoroutine coroutine = new MusicPlayerCoroutine(item, null);
                            CoroutineLauncher.launch((CoroutineScope) scope, null, null, coroutine, 3);
                        } else {
                            ((MusicPlayerActivity) target).finish();
                        }
                        return Unit.INSTANCE;
                    }
            }
        }
    }
