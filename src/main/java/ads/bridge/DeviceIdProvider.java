package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdProvider {
    public static final String PREFS_KEY_ID = StringFog.decrypt(
            "",
            "");

    public static String getOrCreateDeviceId(Context context) {
        String androidId = Settings.Secure.getString(
                context.getApplicationContext().getContentResolver(),
                StringFog.decrypt(
                        "",
                        ""));

        if (androidId != null) {
            return androidId;
        }

        AdLog.logError(
                StringFog.decrypt(
                        "",
                        ""),
                StringFog.decrypt(
                        "",
                        ""));

        SharedPreferences prefs = context.getSharedPreferences(
                StringFog.decrypt(
                        "",
                        ""),
                0);

        String storedId = prefs.getString(PREFS_KEY_ID, null);
        if (!TextUtils.isEmpty(storedId)) {
            return storedId;
        }

        UUID uuid = UUID.randomUUID();
        String random = uuid.toString();
        prefs.edit().putString(PREFS_KEY_ID, random).commit();
        return random;
    }
}
