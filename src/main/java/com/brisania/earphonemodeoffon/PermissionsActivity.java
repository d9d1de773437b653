/*
 * Asks for a fixed set of runtime permissions before opening MainActivity. The static initializer
 * picks the list once by SDK level, and hasAllPermissions checks every entry in it. If everything
 * is already granted, onCreate goes straight to MainActivity; otherwise the give button calls
 * requestPermissionsWithRetry. onRequestPermissionsResult then reveals the next button, or opens
 * the app's system settings once the stored attempt count is 2. onResume checks again, so coming
 * back with everything granted also reveals the next button.
 */
package com.brisania.earphonemodeoffon;

import com.brisania.earphonemodeoffon.feature.home.MainActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsActivity extends AppCompatActivity {
    /**
     * Exposes the same array as the static getter, through an instance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Set once in the static block; both getters return this array itself.
     */
    private static final String[] requiredPermissions;
    private ImageView folderImage;
    private ImageView givePermissionButton;
    private ImageView locationImage;
    private ImageView nextButton;
    private ImageView notificationImage;

    /**
     * Used as the log tag and as both the SharedPreferences file name and the key for the attempt
     * count.
     */
    private String tag = "PermissionActivity";

    /**
     * Stays between 0 and 2; it is loaded from preferences in onCreate and saved on every request.
     */
    private int attemptCount;

    private TextView messageText;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String[] getRequiredPermissions() {
            return PermissionsActivity.getRequiredPermissions();
        }
    }

    static {
        String[] permissions;
        String[] basePermissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE"
        };

        // API 33 and above use the media-specific read permissions plus POST_NOTIFICATIONS in
        // place of the two external-storage permissions. Every lower level, including the 30 and
        // 29 branches, uses the same base list.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{

                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.POST_NOTIFICATIONS"
            };
        } else if (Build.VERSION.SDK_INT >= 30) {
            permissions = basePermissions;
        } else if (Build.VERSION.SDK_INT >= 29) {
            permissions = basePermissions;
        } else {
            permissions = basePermissions;
        }

        requiredPermissions = permissions;

    }

    public static final String[] getRequiredPermissions() {
        return requiredPermissions;
    }

    /**
     * Hides the give button with INVISIBLE (4), which keeps its layout space, and shows the next
     * button with VISIBLE (0) together with its click handler. Each Intrinsics check throws
     * UninitializedPropertyAccessException if onCreate has not bound that view.
     */
    private final void showNextButton() {
        ImageView imageView = this.givePermissionButton;
        ImageView imageView2;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("give");
            imageView = null;
        }
        imageView.setVisibility(4);
        ImageView imageView3 = this.nextButton;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            imageView3 = null;
        }
        imageView3.setVisibility(0);
        ImageView imageView4 = this.nextButton;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            imageView2 = null;
        } else {
            imageView2 =
                    imageView4;
        }
        imageView2.setOnClickListener((View.OnClickListener) (view -> onNextClicked(PermissionsActivity.this, view)));
    }

    private static final void onNextClicked(PermissionsActivity permissionsActivity, View view) {
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        permissionsActivity.openMainActivity();
    }

    /**
     * Below API 23 it returns true without checking. Otherwise it returns false at the first entry
     * whose checkSelfPermission result is not 0 (PERMISSION_GRANTED) and logs that entry's index
     * and name. An empty list counts as all granted.
     */
    private final boolean hasAllPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] strArr = requiredPermissions;
            if (strArr.length != 0) {
                int length = strArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    if (checkSelfPermission(strArr[i2]) != 0) {

                        Log.d(tag, "\n" + i2 + ":- " + strArr[i2]);
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }


    /**
     * Opens this app's details page in system settings, addressed by a package URI. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list.
     */
    private void openAppSettings() {
        Toast.makeText(this, "Grants Storage Permission on settings", Toast.LENGTH_LONG).show();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    private void openMainActivity() {

        // finish removes this screen, so pressing back in MainActivity does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    private static final void onGiveClicked(PermissionsActivity permissionsActivity, View view) {
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        permissionsActivity.requestPermissionsWithRetry();
    }

    // The stored attempt count stops at 2; from then on a refusal sends the user to the app settings.
    private void requestPermissionsWithRetry() {
        // Trace with nothing stored: the first tap saves 1, and a refusal shows a toast; the
        // second tap saves 2, and a refusal then opens settings. Later taps keep the count at 2.
        int attempts = this.attemptCount;
        if (attempts < 2) {
            this.attemptCount = attempts + 1;
        } else {
            this.attemptCount = 2;
        }
        // Saved before the request so onRequestPermissionsResult reads the new count. The request
        // code 1122 is not checked there.
        getBaseContext().getSharedPreferences(tag, MODE_PRIVATE).edit().putInt(tag, this.attemptCount).apply();
        ActivityCompat.requestPermissions(this, requiredPermissions, 1122);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Restoring the count means a process restart does not reset the retry limit.
        this.attemptCount = getBaseContext().getSharedPreferences(tag, MODE_PRIVATE).getInt(tag, 0);

        View findViewById = findViewById(R.id.give_permission);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.give_permission)");
        this.givePermissionButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.folder);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.folder)");
        this.folderImage = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.notification);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.notification)");
        this.notificationImage = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.location);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.location)");
        this.locationImage = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.next_permission);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.next_permission)");
        this.nextButton = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.txt);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.txt)");
        this.messageText = (TextView) findViewById6;

        ImageView imageView = this.givePermissionButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("give");
            imageView = null;
        }
        imageView.setOnClickListener((View.OnClickListener) (view -> onGiveClicked(PermissionsActivity.this, view)));
        // Users who already hold every permission skip this screen.
        if (hasAllPermissions()) {
            openMainActivity();
        }

    }

    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onRequestPermissionsResult(int i2, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i2, permissions, grantResults);

        // An empty grantResults, which the platform delivers when the request is interrupted,
        // counts as a refusal. Otherwise the whole list is checked again instead of reading the
        // per-request results.
        if (!(grantResults.length == 0) && hasAllPermissions()) {
            Log.d(tag, "Storage permission granted");

            showNextButton();
        } else {
            Log.d(tag, Intrinsics.stringPlus("attempt ", Integer.valueOf(this.attemptCount)));
            // This stored value equals attemptCount, because requestPermissionsWithRetry saves it
            // just before the request.
            if (getBaseContext().getSharedPreferences(tag, MODE_PRIVATE).getInt(tag, 0) == 2) {
                openAppSettings();
            } else {
                Toast.makeText(this, "You must Grants Storage Permission to continue", Toast.LENGTH_LONG).show();

            }
        }

    }

    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Handles coming back from the settings screen with every permission granted.
        if (hasAllPermissions()) {
            showNextButton();
        }
    }
}
