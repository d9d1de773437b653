package com.brisania.earphonemodeoffon.adshelper

import android.content.Context

/** The old ads helper's loader, made with the app context; DravoZoActivity calls nothing on it. */
class AdsLoader(val context: Context)
