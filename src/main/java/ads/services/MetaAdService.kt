package ads.services

import android.content.Context

/**
 * Meta Audience Network service singleton; the Meta ad managers do the loading.
 */
class MetaAdService(private val context: Context)
