package ads

/**
 * The ad session shared by every [AdConfig2] that AdUnitSelector returns.
 */
class AdSession
