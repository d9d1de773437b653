/*
 * Opens the private preferences file in which the seen flags of guidance steps are stored.
 */
package app.guidance

import android.content.Context
import android.content.SharedPreferences

class GuidancePreferences(context: Context) {

  val preferences: SharedPreferences =
    context.getSharedPreferences("user_guidance", Context.MODE_PRIVATE)

}
