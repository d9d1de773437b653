/*
 * A Play services task callback that only logs. Success goes out at debug level and failure as a
 * warning with the task's exception, both tagged with the topic.
 */
package fcm

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Logs the outcome of one FCM topic subscription. */
class TopicSubscribeListener(private val topic: String) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            Log.d("FirebaseEngagement", "Subscribed to topic $topic")
        } else {
            Log.w("FirebaseEngagement", "Subscribing to topic $topic failed", task.exception)
        }
    }
}
