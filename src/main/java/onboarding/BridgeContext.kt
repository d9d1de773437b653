package onboarding

/** The colours of the accent cards (CardContent, CardDetailsContent): white on the accent. */
object BridgeContext {
    val accentBackground = accentColor
    val iconTint = onboarding.textColor
    val textColor = onboarding.textColor
}
