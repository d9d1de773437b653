/*
 * Mirrors the subscribe listener: a successful task logs at debug level, and a failed one logs a
 * warning with the task's exception. Nothing is retried or rethrown.
 */
package fcm

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Logs the outcome of one FCM topic unsubscription. */
class TopicUnsubscribeListener(private val topic: String) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            Log.d("FirebaseEngagement", "Unsubscribed from topic $topic")
        } else {
            Log.w("FirebaseEngagement", "Unsubscribing from topic $topic failed", task.exception)
        }
    }
}
