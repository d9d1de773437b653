// Stand-in for com.mbridge.msdk.out.LoadingActivity, the Mintegral SDK's loading screen (SDK not served); used only as a type.
package com.mbridge.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
