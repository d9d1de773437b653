/*
 * Bundles two untyped values behind three callback interfaces. Each entry point casts first and
 * second to the types that it needs, so an instance built for one interface throws
 * ClassCastException if it is reached through another.
 */
package app.delegates

import O5.n_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

class PairedCallback(
    val first: Any,
    val second: Any,
) : Q5.b_2.a_2<Any?>,
    OnUserEarnedRewardListener,
    Tb.a_2 {
    override fun I(): Any? {
        (first as n_2).c.z(second as Iterable<*>)
        return null
    }

    /**
     * The flag lives in a Ref that is shared with the code that built this instance, so setting it
     * here is visible there after the listener returns.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (first as Ref.BooleanRef).element = true
        (second as Va.r_2).b.h(rewardItem.amount, "rewarded")
    }

    override fun run() {
        val callbacks = first as k8.q_2
        val logger = callbacks.f
        val message = callbacks.h
        // test messages are not logged
        if (!message.b.c) {
            logger.c
                .getId()
                .addOnSuccessListener(
                    logger.g,
                    La.b_2(logger, message),
                )
            logger.c(message, "fiam_action", true)
        }
        val inAppMessagingDisplay = logger.f
        // Every listener in the map gets its own task on executor a, and each task carries the
        // same message and second.
        for (listener in inAppMessagingDisplay.b.values as Collection<k8.k_2.a_2>) {
            inAppMessagingDisplay.a.execute(
                A2.q_2(listener, message, second as o8.a_2, 1),
            )
        }
    }
}
