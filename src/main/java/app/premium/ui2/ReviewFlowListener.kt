/*
 * Continues the in-app review sequence once the request for ReviewInfo completes. On success it
 * starts the review flow on the given activity; on failure nothing is shown to the user.
 */
package app.premium.ui2

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

// Launches the in-app review flow once the review request has completed.
internal class ReviewFlowListener(private val reviewManager: ReviewManager, private val activity: Activity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { /* review flow finished */ }
        } else {
            // The failure is only logged together with the task's exception, and the request is
            // not retried.
            Log.w("InAppReview", "Failed to request review flow", task.exception)
        }
    }
}
