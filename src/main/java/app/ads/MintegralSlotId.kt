package app.ads

data class MintegralSlotId(val adUnitId: String, val placementId: String) {
    override fun toString(): String =
        "MintegralSlotIdentifier(adUnitId=$adUnitId, placementId=$placementId)"
}
