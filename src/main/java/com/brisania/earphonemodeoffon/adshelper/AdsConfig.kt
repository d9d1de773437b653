package com.brisania.earphonemodeoffon.adshelper

/** The old ads helper's configuration; DravoZoActivity only creates it, and it holds nothing. */
class AdsConfig
