package app.player.ui;

import material.Item;

import android.content.Context;

import runtime.MutableState;

import app.premium.ui2.NavigationHelper;

import app.update.ActivityUtils;

import common.Unit;

/**
 * With kind 0 this sets three flags. Any other kind logs a share event, opens a resource and then
 * closes the item.
 */
public final class FlagsOrShareAction implements functions.NoArgAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagsOrShareAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        // Kind 0 sets first to true, second to false and third to true, in that order.
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.first;
                Boolean value = Boolean.TRUE;
                mutableState.setValue(value);
                MutableState state = (MutableState) this.second;
                Boolean value2 = Boolean.FALSE;
                state.setValue(value2);
                MutableState state2 = (MutableState) this.third;
                Boolean value3 = Boolean.TRUE;
                state2.setValue(value3);
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.first;
                Context context2 = ActivityUtils.getAnalytics(context);
                new analytics.AnalyticsEvent(context2, "Share", null, 12);
                Context context3 = (Context) this.first;
                // The resource id is passed as its decimal text, not resolved to a string.
                events.ContextActions.open(context3, String.valueOf(2131887209));
                final Item item = (Item) this.second;
                // The close step is skipped when either the item or the callback is null, while
                // the event and open have already run.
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
