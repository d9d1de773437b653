package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppVersionUtil {
    public static final String logTag;
    public static final String keyPlatform;
    public static final String keyOsVersion;
    public static final String keySdkName;
    public static final String keyBuild;
    public static final String keyLocale;
    public static final String keyTimezone;
    public static final String keyEnabled;
    public static final String keyFlag;

    static {
        logTag =
                StringFog.decrypt("",
                        "");
        keyPlatform =
                StringFog.decrypt("",
                        "");
        keyOsVersion =
                StringFog.decrypt("",
                        "");
        keySdkName =
                StringFog.decrypt("",
                        "");
        keyBuild =
                StringFog.decrypt("",
                        "");
        keyLocale =
                StringFog.decrypt("",
                        "");
        keyTimezone =
                StringFog.decrypt("",
                        "");
        keyEnabled =
                StringFog.decrypt("",
                        "");
        keyFlag =
                StringFog.decrypt("",
                        "");
    }

    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String name = context.getPackageName();
        String versionName;
        try {
            versionName = pm.getPackageInfo(name, 0x00).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendDecrypted("",
                    "", name, sb);
            sb.append(StringFog.decrypt("",
                    ""));
            sb.append(e.getLocalizedMessage());
            AdLog.logDebug(logTag, sb.toString());
            versionName = null;
        }
        return versionName;
    }
}
