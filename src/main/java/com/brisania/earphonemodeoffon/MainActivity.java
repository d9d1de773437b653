/*
 * Runs the app's main screen: after an ad step completes, a three-second progress animation counts
 * up, then reports whether a wired headset is connected and fades in a pulsing button that opens
 * NextActivity. onCreate first wires the toolbar, drawer, share, store and website links and the
 * music player entry through setupListeners, then hands setupViews to AdManager as a callback, so
 * the timer and view setup start only after the ad. The progress field is shared between the timer
 * ticks and showGoButton, with -1 marking the run as finished. Lifecycle callbacks forward to
 * adManager, and update checks run from setupViews and on each resume.
 */
package com.brisania.earphonemodeoffon;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;

import res.AnimIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringIds;

import dialogs.UserAlertDialog;

import utils.AnalyticsLogger;
import utils.CrashHandler;

import adhelper.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brisania.earphonemodeoffon.ads.inapp.DravoZoActivity;
import com.brisania.earphonemodeoffon.musicplayer.MusicPlayerActivity;

import java.util.Objects;

public class MainActivity
        extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    RelativeLayout roundedCornifiedLayout, dailyAccountsLayout;
    LinearLayout shareLayout, rateLayout, developerLayout, websiteLayout;
    ImageView shareIcon;
    ImageView musicPlayerButton;
    ImageView dravoZoButton;
    TextView statusText;
    TextView versionText;
    CircleProgressBar progressBar;
    ImageView goButton;
    TextView percentText;
    Animation animationForward;
    Animation animationBackward;
    /**
     * Stays null until setupViews runs from the ad callback; showGoButton reads it, so that method
     * depends on setupViews having run first.
     */
    AudioManager audioManager = null;
    CountDownTimer myTimerProgress;

    /**
     * Replaced by each update check; startUpdateFlow uses whichever instance was assigned last.
     */
    private UpdateManager appUpdateManager;
    public AnalyticsLogger analytics;
    private AdManager adManager;
    Toolbar toolbar;
    /**
     * Step counter for the progress timer, starting at 1; showGoButton sets it to -1 as a done
     * marker so its body runs only once.
     */
    int progress = 1;
    NavigationView navigationView;

    /**
     * Starts the update flow only when both the availability value and the allowed-type check
     * match; only a success listener is attached to the info request.
     */
    private void checkFlexibleUpdate() {
        appUpdateManager = UpdateManagerFactory.create(getApplicationContext());

        appUpdateManager.getUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            boolean isUpdateAvailable = appUpdateInfo.getAvailability() == 2;
            boolean isUpdateAllowed = appUpdateInfo.isTypeAllowed(1);
            if (isUpdateAvailable && isUpdateAllowed) {
                startUpdateFlow(appUpdateInfo);
            }
        });
    }

    /**
     * Called from onResume, so a matching availability value starts the update flow again each
     * time the screen returns to the foreground.
     */
    private void checkImmediateUpdate() {
        appUpdateManager = UpdateManagerFactory.create(getApplicationContext());
        appUpdateManager.getUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.getAvailability()
                    == 3) {
                startUpdateFlow(appUpdateInfo);
            }
        });
    }

    /**
     * The request code passed here is what onActivityResult would receive for the update flow; a
     * failed intent send is only printed.
     */
    private void startUpdateFlow(UpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlow(info,
                    1, MainActivity.this, 530);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the ad callback in onCreate, not directly, so the progress animation and
     * flexible update check begin only after the ad step completes. The go button starts fully
     * transparent and gone so showGoButton can fade it in later.
     */
    public void setupViews() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        animationForward = AnimationUtils.loadAnimation(getApplicationContext(), AnimIds.forward);
        animationBackward = AnimationUtils.loadAnimation(getApplicationContext(), AnimIds.backward);
        statusText = (TextView) findViewById(ViewIds.statusText);
        goButton = (ImageView) findViewById(ViewIds.goButton);
        goButton.animate().alpha(0f).setDuration(0);
        goButton.setVisibility(View.GONE);
        goButton.setOnClickListener(view -> {
            analytics.logEvent("GoButton", true);
            startActivity(new Intent(MainActivity.this, NextActivity.class));
        });
        percentText = (TextView) findViewById(ViewIds.percentText);
        percentText.setShadowLayer(2f, 5f, 5f, Color.GRAY);
        percentText.animate().alpha(1f).setDuration(0);
        progressBar = (CircleProgressBar) findViewById(ViewIds.progressBar);
        progressBar.setColor(Color.RED);
        progressBar.setStrokeWidth(50);
        startProgressTimer();
        checkFlexibleUpdate();
    }

    /**
     * The -1 check makes repeated calls harmless: the first call sets progress to -1 and any later
     * call skips everything. The headset status is read once here, at the end of the progress run,
     * not tracked afterwards.
     */
    public void showGoButton() {
        if (progress != -1) {
            progressBar.setProgressWithAnimation(100);
            percentText.setText("100%");
            percentText.animate().alpha(0f).setDuration(100);
            if (audioManager.isWiredHeadsetOn()) {
                statusText.setText("Earphone mode is on");
            } else {
                statusText.setText("Earphone mode is off");
            }
            progress = -1;
            goButton.setVisibility(View.VISIBLE);
            goButton.animate().alpha(1f).setDuration(500);
            goButton.startAnimation(animationForward);
            // The two listeners chain the animations: the end of forward starts backward and the
            // end of backward starts forward, so the button keeps pulsing with no stop condition.
            // Clearing the view's animation first keeps the finished one from staying attached.
            animationForward.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    goButton.clearAnimation();
                    goButton.setAnimation(null);
                    goButton.startAnimation(animationBackward);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animationBackward.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    goButton.clearAnimation();
                    goButton.setAnimation(null);
                    goButton.startAnimation(animationForward);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false tells NavigationView not to show the tapped item as selected; no menu
        // action is performed.
        return false;
    }

    /**
     * Runs for 3000 ms with a tick every 300 ms. Each tick increments progress and puts the bar
     * ten units ahead of the text; for example the first tick takes progress from 1 to 2, setting
     * the bar to 22 and the text to 10%. onFinish then jumps to 100 through showGoButton.
     */
    public void startProgressTimer() {
        myTimerProgress = new CountDownTimer(3000, 300) {
            public void onTick(long millisUntilFinished) {
                progress += 1;
                progressBar.setProgressWithAnimation(progress * 10 + 2);
                percentText.setText((progress * 10 - 10) + "%");
            }

            public void onFinish() {
                showGoButton();
            }
        }.start();
    }

    /**
     * Builds the label from the package's versionName, so a versionName of 2.1 gives "v 2.1"; if
     * the package lookup fails, a fixed fallback string is used instead.
     */
    public String getVersionLabel() {
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
            version = "16.8.4";
        }
        return "v " + version;
    }

    /**
     * Runs before the AdManager is created in onCreate, so an exception here skips ad setup and
     * leaves adManager null, which the lifecycle methods check for.
     */
    public void setupListeners() {
        toolbar = findViewById(ViewIds.toolbar);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).r(true);
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        final androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawer, toolbar, StringIds.drawerOpen, StringIds.drawerClose);
        drawer.a(toggle);
        toggle.i();
        navigationView = findViewById(ViewIds.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        // The share icon is looked up inside the toolbar rather than the whole layout.
        shareIcon = toolbar.findViewById(ViewIds.shareIcon);

        roundedCornifiedLayout = (RelativeLayout) findViewById(ViewIds.roundedCornifiedLayout);
        dailyAccountsLayout = (RelativeLayout) findViewById(ViewIds.dailyAccountsLayout);
        shareLayout = (LinearLayout) findViewById(ViewIds.shareLayout);
        rateLayout = (LinearLayout) findViewById(ViewIds.rateLayout);
        developerLayout = (LinearLayout) findViewById(ViewIds.developerLayout);
        websiteLayout = (LinearLayout) findViewById(ViewIds.websiteLayout);
        musicPlayerButton = (ImageView) findViewById(ViewIds.musicPlayerButton);
        dravoZoButton = (ImageView) findViewById(ViewIds.dravoZoButton);
        versionText = (TextView) findViewById(ViewIds.versionText);
        versionText.setText(getVersionLabel());

        // Sends a plain-text share through a chooser, with a store listing link built from the
        // package name; any exception is caught and ignored. shareLayout below does the same.
        shareIcon.setOnClickListener(view -> {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.shareSubject));
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                                + getPackageName() + " \n\n"
                );
                startActivity(Intent.createChooser(share, "choose one"));
            } catch (Exception e) {
            }
        });

        websiteLayout.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://apps-studio.example/home")));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }

        });

        // Tries the store app's market scheme first and, when no activity handles it, opens the
        // same listing as a web page. dailyAccountsLayout and rateLayout use the same fallback,
        // rateLayout with this app's own package name.
        roundedCornifiedLayout.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.brisania.roundedcornified")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.brisania.roundedcornified")));

            }
        });

        dailyAccountsLayout.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.brisania.dailyaccounts")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.brisania.dailyaccounts")));

            }
        });

        shareLayout.setOnClickListener(view -> {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds.shareSubject));
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                                + getPackageName() + " \n\n"
                );
                startActivity(Intent.createChooser(share, "choose one"));
            } catch (Exception e) {

            }
        });

        rateLayout.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));

            }
        });

        developerLayout.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher")));
        });

        // A "show" flag in the UserAlert preferences, true when never written, decides the path:
        // while it is true the alert dialog is shown instead of opening the player, and only once
        // it is false does the tap open MusicPlayerActivity directly. Dialog errors are recorded
        // in Crashlytics.
        musicPlayerButton.setOnClickListener(view -> {
            analytics.logEvent("MusicPlayerButton", true);
            SharedPreferences shared = getSharedPreferences("UserAlert", Context.MODE_PRIVATE);
            Boolean showUserAlert = shared.getBoolean("show", true);
            if (showUserAlert) {
                try {
                    new UserAlertDialog(MainActivity.this, true).show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            } else {
                startActivity(new Intent(getApplicationContext(), MusicPlayerActivity.class));
            }
        });

        // The stored flag defaults to false, so unless true has been written the whole parent
        // container of dravoZoButton is hidden; the cast requires that parent to be a
        // ConstraintLayout.
        SharedPreferences preferences = getSharedPreferences("views_visible_gone", MODE_PRIVATE);
        boolean isVisible = preferences.getBoolean("views_visible_gone", false);
        if (isVisible) {
            ((ConstraintLayout) dravoZoButton.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) dravoZoButton.getParent()).setVisibility(View.GONE);
        }

        dravoZoButton.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), DravoZoActivity.class));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, including any from the update flow's request code, are only passed on to the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(ViewIds.drawerLayout);
        // The default back handling runs only when this test on the START edge is false.
        if (drawer.C(GravityCompat.START)) {
            drawer.d(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityMain);

        // Keeps the display awake while this screen is in front; onPause clears the flag and
        // onResume sets it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        analytics = new AnalyticsLogger(this);
        analytics.logScreen("MainActivity", "MainActivity");

        // Everything from the crash handler through ad setup shares one catch, which records the
        // exception in Crashlytics and leaves the screen only partly set up.
        try {
            new CrashHandler(this);
            setupListeners();

            adManager = new AdManager(this);
            adManager.setBannerContainer(findViewById(ViewIds.adContainer));
            // setupViews runs only when AdManager invokes this callback; the null return satisfies
            // the callback's return type.
            adManager.runAfterAd(true, () -> {
                setupViews();
                return null;
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // These null checks cover the case where onCreate threw before adManager was assigned.
        if (adManager != null)
            adManager.destroy(true);
        Glide.c(this).b();
        Glide.c(this).r(TRIM_MEMORY_COMPLETE);
        super.onDestroy();
    }

    protected void onPause() {
        if (adManager != null)
            adManager.pause();
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onResume() {
        if (adManager != null)
            adManager.resume();
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkImmediateUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (adManager != null)
            adManager.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adManager != null)
            adManager.stop();
    }


}
