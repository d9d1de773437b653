package ads.preshow

/**
 * The two ways the fix dialog forces the route (VolumeApplyRoutine picks by ordinal): V1 through
 * the speakerphone switch, V2 through the route controller.
 */
enum class FixMethod { V1, V2 }

/**
 * The steps of the fix dialog, one screen of StatusCard each: choose a method, the fix runs, the
 * user says whether the test sound was heard (NA_PERMANENT) or rates the fix (NA_MODAL), and the
 * result.
 */
enum class FixState { METHOD_SELECT, FIXING, NA_PERMANENT, NA_MODAL, COMPLETED, NOT_FIXED }
