package app.ads

import adquality.ActivityAttachedTask
import adquality.ActivityDetachedTask
import adquality.ActivityEventListener
import adquality.SdkLogger
import adquality.TaskRunner
import android.app.Activity
import com.ironsource.adqualitysdk.sdk.StringFog
import org.json.JSONException
import org.json.JSONObject

class ActivityTracker : ActivityEventListener {
    var owner: Any? = null

    companion object {
        @JvmStatic
        fun buildActivityJson(g: ActivityTracker, activity: Activity): JSONObject {
            val obj = JSONObject()
            try {
                obj.put(StringFog.decrypt("", ""), activity.javaClass.name)
            } catch (e: JSONException) {
                SdkLogger.error(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
                )
            }
            return obj
        }
    }
    override fun onActivityDetached(activity: Activity) {
        TaskRunner.post(ActivityDetachedTask(this, activity))
    }
    override fun onActivityAttached(activity: Activity) {
        TaskRunner.post(ActivityAttachedTask(this, activity))
    }
}
