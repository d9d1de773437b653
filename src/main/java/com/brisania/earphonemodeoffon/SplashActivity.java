/*
 * Shows a splash screen, waits for an ad step, then routes to MainActivity when every required
 * runtime permission is granted and to PermissionsActivity otherwise. With permissions granted, a
 * background thread adds a five-second delay before routing; without them, routing happens right
 * after the ad.
 */
package com.brisania.earphonemodeoffon;

import res.ViewIds;
import res.LayoutIds;

import utils.AnalyticsLogger;

import adhelper.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class SplashActivity
        extends Activity {

    /**
     * Below Android 6.0 runtime permissions are granted at install, so true is returned; otherwise
     * the first required permission not granted returns false, and an empty list gives true.
     */
    private Boolean hasPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < PermissionsActivity.Companion.getRequiredPermissions().length; i++) {
                if (checkSelfPermission(PermissionsActivity.Companion.getRequiredPermissions()[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    public void launchNextScreen() {
        // A splash closed by Back during the wait opens nothing.
        if (isFinishing()) return;
        startActivity((hasPermissions()) ? new Intent(this, MainActivity.class)
                : new Intent(this, PermissionsActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activitySplash);

        new AnalyticsLogger(this).logScreen("SplashActivity", "SplashActivity");

        ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.splashProgressBar);

        // thread for displaying the SplashScreen
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The finally block routes onward even if the sleep is interrupted.
                    sleep(5 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    launchNextScreen();
                }
            }
        };

        new AdManager(this).runAfterAd(true, () -> {
            if (hasPermissions()) {
                thread.start();
            } else {
                launchNextScreen();
            }
            return null;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
