package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Performs device integrity checks (root, emulator).
 */
public final class EnvironmentChecker {

    public static final String[] rootPaths = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    };

    public static final String[] rootPackages = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("",  "")
    };

    public static final String[] emulatorHints = {
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    };

    public static ConfigSnapshot detectThreats(Context ctx) {
        ArrayList<Integer> threats = new ArrayList<>();

        for (String path : rootPaths) {
            try {
                if (new File(path).exists()) {
                    threats.add(1);
                    break;
                }
            } catch (SecurityException ignored) {}
        }

        PackageManager pm = ctx.getPackageManager();
        for (String pkg : rootPackages) {
            try {
                pm.getPackageInfo(pkg, 0);
                threats.add(2);
                break;
            } catch (Exception ignored) {}
        }

        String tags = Build.TAGS;
        if (tags != null && tags.contains(StringFog.decrypt("", ""))) {
            threats.add(3);
        }

        try {
            Process p = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            boolean matched = false;
            try {
                String line;
                while ((line = br.readLine()) != null) {
                    if (line.contains(StringFog.decrypt("", ""))
                            && line.contains(StringFog.decrypt("", ""))) {
                        matched = true;
                        break;
                    }
                }
            } finally {
                br.close();
            }
            // A matching line is reported without waiting for the process
            if (matched) {
                threats.add(4);
            } else {
                p.waitFor();
            }
        } catch (Throwable ignored) {}

        String[] fields = {
            Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER,
            Build.BRAND, Build.DEVICE, Build.PRODUCT
        };
        scan:
        for (String val : fields) {
            for (String hint : emulatorHints) {
                if (val != null && val.toLowerCase().contains(hint.toLowerCase())) {
                    threats.add(5);
                    break scan;
                }
            }
        }

        String hw = Build.HARDWARE;
        if (hw != null && (hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())
                || hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase()))) {
            threats.add(6);
        } else if (hw != null && hw.toLowerCase().contains(StringFog.decrypt("", "").toLowerCase())) {
            threats.add(6);
        }

        boolean rooted = false;
        for (int t : threats) {
            if (t == 1 || t == 2 || t == 3 || t == 4) {
                rooted = true;
                break;
            }
        }

        boolean emulator = false;
        for (int t : threats) {
            if (t == 5 || t == 6) {
                emulator = true;
                break;
            }
        }

        return new ConfigSnapshot(threats, rooted, emulator);
    }
}
