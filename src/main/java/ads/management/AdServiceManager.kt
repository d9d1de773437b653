package ads.management

import ads.services.AdMobService
import ads.services.MetaAdService
import app.prefs.SharedPreferencesHelper

/**
 * Groups the AdMob and Meta services with the app's preferences.
 */
class AdServiceManager(
    val adMobService: AdMobService,
    val metaAdService: MetaAdService,
    val prefs: SharedPreferencesHelper,
)
