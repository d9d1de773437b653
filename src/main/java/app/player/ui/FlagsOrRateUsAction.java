package app.player.ui;

import material.Item;

import android.content.Context;

import runtime.MutableState;

import app.premium.ui2.NavigationHelper;

import app.update.ActivityUtils;

import common.Unit;

/**
 * Mirrors the share action but logs "RateUs" and opens a different resource id.
 */
public final class FlagsOrRateUsAction implements functions.NoArgAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagsOrRateUsAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        // Kind 0 clears the first two flags and sets the third.
        switch (this.kind) {
            case 0: {
                MutableState response = (MutableState) this.first;
                Boolean value = Boolean.FALSE;
                response.setValue(value);
                MutableState set = (MutableState) this.second;
                Boolean value2 = Boolean.FALSE;
                set.setValue(value2);
                MutableState flag = (MutableState) this.third;
                Boolean value3 = Boolean.TRUE;
                flag.setValue(value3);
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.first;
                Context context2 = ActivityUtils.getAnalytics(context);
                new analytics.AnalyticsEvent(context2, "RateUs", null, 12);
                Context context3 = (Context) this.first;
                events.ContextActions.open(context3, String.valueOf(2131887126));
                final Item item = (Item) this.second;
                // As in the share path, the close step needs both the item and the callback to be
                // non-null.
                if (item != null) {
                    final callbacks.ActionCallback clickCallback = (callbacks.ActionCallback) this.third;
                    if (clickCallback != null) {
                        NavigationHelper.close(item, clickCallback);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
