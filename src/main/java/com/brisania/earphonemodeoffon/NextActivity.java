/*
 * Lets the user force audio onto the speaker or the earphone route and shows the current choice
 * with two labeled switches, green or red switch colors and a matching background. onCreate loads
 * a banner and passes setupUi as the callback of the interstitial call. setupUi binds the views,
 * wires the reset, test and dialer buttons, and then calls syncSwitchState. syncSwitchState sets
 * the switches from whether a wired headset is on and attaches their toggle listeners. The toggles
 * and clickMethod apply the route through AudioManager, raise music volume to its maximum and
 * store the choice as "OnOff" in the "Earphone" preferences, while runWithAd shares clickCounter
 * and showAd to space out interstitials.
 */
package com.brisania.earphonemodeoffon;

import analytics.EventLogger;

import ads.AdManager;

import tasks.TaskLauncher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NextActivity extends AppCompatActivity {
    Animation clickAnimation;
    AudioManager audioManager;
    LinearLayout mainLayout;
    LabeledSwitch speakerSwitch;
    LabeledSwitch earphoneSwitch;
    ImageView testButton;
    ImageView dialerButton, resetButton,logoImage;

    /**
     * onPause stops this player and sets it to null, and bindViews builds a new one, which
     * onResume does by calling bindViews.
     */
    ClickSound tonePlayer;

    public EventLogger eventLogger;
    private AdManager adManager;
    /**
     * Starts at 3 so the first runWithAd call takes the ad branch; after that it moves between 1
     * and 2.
     */
    private int clickCounter = 3;
    private boolean showAd = true;

    private void openDialer() {
        // Goes through runWithAd before opening the dialer with an empty ACTION_DIAL intent. When
        // no activity can handle that intent, the error goes to Crashlytics and a toast appears
        // instead of a crash.
        runWithAd(() -> {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL));
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.dialer_not_found), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Reflects the route the device already has: with a wired headset on, the earphone switch is
     * on and green and the background is the earphone one; otherwise the speaker side is shown.
     */
    private void syncSwitchState() {
        if (audioManager.isWiredHeadsetOn()) {
            earphoneSwitch.setOn(true);
            speakerSwitch.setOn(false);
            markSwitchOn(earphoneSwitch);
            markSwitchOff(speakerSwitch);
            mainLayout.setBackgroundResource(R.drawable.bg_earphone);

        } else {
            earphoneSwitch.setOn(false);
            speakerSwitch.setOn(true);
            markSwitchOn(speakerSwitch);
            markSwitchOff(earphoneSwitch);
            mainLayout.setBackgroundResource(R.drawable.bg_speaker);
        }

        // The listeners are attached only after the switches have their starting state, inside a
        // block handed to TaskLauncher with its default scope.
        new TaskLauncher(TaskLauncher.Companion.defaultScope(), () -> {

            speakerSwitch.setOnToggledListener((toggleableView, isOn) -> {
                // Speaker on passes (true, false), which selects the speaker route; speaker off
                // passes (false, true), which selects the earphone route.
                switchAudioRoute(isOn, !isOn);
            });

            earphoneSwitch.setOnToggledListener((toggleableView, isOn) -> {
                // The arguments are swapped compared with the speaker listener. Earphone on passes
                // (false, true), which falls to the earphone branch; earphone off passes (true,
                // false), which selects the speaker route.
                switchAudioRoute(!isOn, isOn);

            });
            return null;
        });
    }


    // The first clicks run the action directly; every further one shows an interstitial ad and runs the action afterwards.
    private void runWithAd(Runnable runnable) {
        // Trace from the start value 3: call 1 takes the else branch (counter 1, ad, then action);
        // call 2 runs the action directly (counter 2); call 3 resets the counter to 1 and shows
        // the ad again. Calls therefore alternate between ad-first and direct.
        if (clickCounter < 2) {
            showAd = false;
            clickCounter++;
            runnable.run();
        } else {
            clickCounter = 1;
            showAd = true;
        }
        // In the ad branch, the action runs only inside the callback given to showInterstitial, so
        // AdManager decides when it runs.
        if (showAd)
            adManager.showInterstitial(true, () -> {
                runnable.run();
                return null;
            });
    }

    /**
     * Only b true with b2 false selects the speaker route; every other pair, including (false,
     * false) and (true, true), selects the earphone route.
     */
    private void switchAudioRoute(boolean b, boolean b2) {

        // The action passed here is empty, so this call only advances the ad counter and may show
        // an interstitial; the route switch below runs immediately either way.
        runWithAd(() -> {
        });

        eventLogger.logEvent("AudioSwitchManual", true);

        try {

            // Each branch updates the switches, their colors, AudioManager and the background
            // together so the screen matches the route just applied.
            if (b && !b2) {
                earphoneSwitch.setOn(false);
                speakerSwitch.setOn(true);
                markSwitchOff(earphoneSwitch);
                markSwitchOn(speakerSwitch);
                audioManager.setWiredHeadsetOn(false);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mainLayout.setBackgroundResource(R.drawable.bg_speaker);
                // Flags of 0 set the music stream to its maximum without showing the system volume
                // UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                // true under "OnOff" records speaker mode; the earphone branch stores false.
                getSharedPreferences("Earphone", MODE_PRIVATE).edit().putBoolean("OnOff", true).apply();

            } else {
                earphoneSwitch.setOn(true);
                speakerSwitch.setOn(false);
                markSwitchOff(speakerSwitch);
                markSwitchOn(earphoneSwitch);
                audioManager.setWiredHeadsetOn(true);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                mainLayout.setBackgroundResource(R.drawable.bg_earphone);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                getSharedPreferences("Earphone", MODE_PRIVATE).edit().putBoolean("OnOff", false).apply();

            }

        } catch (SecurityException securityException) {
            securityException.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unexpected error switching audio please try again.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Each call looks up the views again and creates a fresh ClickSound and click animation.
     * setupUi, clickMethod and onResume all call it.
     */
    private void bindViews() {
        tonePlayer = new ClickSound(getApplicationContext(), ClickSound.notification);
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.click);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mainLayout = findViewById(R.id.main_layout);
        speakerSwitch = findViewById(R.id.speaker_switch);
        earphoneSwitch = findViewById(R.id.earphone_switch);
        logoImage= findViewById(R.id.logo);

        testButton = findViewById(R.id.test_button);
        dialerButton = findViewById(R.id.dialer_button);
        resetButton = findViewById(R.id.reset_button);
    }

    public void setupUi() {
        bindViews();

        AlertDialog.Builder resetAlertDialog = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so it closes only through its ok button.
        resetAlertDialog.setCancelable(false);
        resetAlertDialog.setTitle(getString(R.string.reset_title));
        resetAlertDialog.setMessage("You need to restart your mobile to reset...!");
        resetAlertDialog.setPositiveButton("ok", (dialogInterface, i) -> {

            // commit writes synchronously, so the cleared preferences reach storage before
            // System.exit ends the process.
            getSharedPreferences("Earphone", MODE_PRIVATE).edit().clear().commit();
            finishAffinity();
            System.exit(0);

        });

        resetButton.setOnClickListener(view -> {
            eventLogger.logEvent("ResetButton", true);
            animateClick(resetButton);
            resetAlertDialog.create().show();

        });

        testButton.setOnClickListener(view -> {
            try {

                animateClick(testButton);
                // The null check covers a player released by onPause. Tapping while the tone plays
                // stops it and restores the idle image.
                if (tonePlayer != null && tonePlayer.isPlaying()) {
                    eventLogger.logEvent("TestButton", true);
                    testButton.setImageResource(R.drawable.test_idle);
                    tonePlayer.stop();
                } else {
                    eventLogger.logEvent("TestButton", false);
                    testButton.setImageResource(R.drawable.test_playing);
                    // If tonePlayer is null at this point, the NullPointerException is caught
                    // below and the user is asked to click again.
                    tonePlayer.play(ClickSound.notification, testButton);
                }
            } catch (NullPointerException npe) {
                FirebaseCrashlytics.getInstance().recordException(npe);
                npe.printStackTrace();
                Toast.makeText(getApplicationContext(),"Click again", Toast.LENGTH_SHORT).show();
            }
        });

        dialerButton.setOnClickListener(view -> {
            eventLogger.logEvent("DialerButton", true);
            animateClick(dialerButton);
            openDialer();
        });

        // Runs last, after bindViews has assigned the switches and layout it uses.
        syncSwitchState();

    }

    /**
     * All views share one clickAnimation object, and each call gives it a new listener, so the
     * cleanup runs for the view passed most recently.
     */
    public void animateClick(ImageView imageView) {
        if (imageView != null)
            try {
                imageView.startAnimation(clickAnimation);
                clickAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Handler() attaches to the looper of the calling thread, which for
                        // animation callbacks is the UI thread.
                        Handler handler = new Handler();
                        Runnable runnable = () -> {
                            try {
                                // The hasEnded check makes the second posted run do nothing once
                                // the first run has cleared the animation.
                                if (imageView.getAnimation() != null && imageView.getAnimation().hasEnded()) {
                                    imageView.clearAnimation();
                                    imageView.setAnimation(null);
                                }
                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                            }
                        };
                        handler.postAtTime(runnable, SystemClock.uptimeMillis() + 50);
                        handler.postDelayed(runnable, 50);
                    }
                });
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
    }

    /**
     * A red border and on-color mark the inactive route; markSwitchOn uses green for the active
     * one.
     */
    public void markSwitchOff(LabeledSwitch labeledSwitch) {
        labeledSwitch.setColorBorder(Color.RED);
        labeledSwitch.setColorOn(Color.RED);
    }


    public void markSwitchOn(LabeledSwitch labeledSwitch) {
        labeledSwitch.setColorBorder(Color.GREEN);
        labeledSwitch.setColorOn(Color.GREEN);
    }

    /**
     * Forces the speaker route whatever the switches show, using the same steps as the speaker
     * branch of switchAudioRoute plus a toast. The view is cast to ImageView for animateClick, so
     * it must be one.
     */
    public void clickMethod(View view) {
        runWithAd(() -> {
        });

        // Assigns the view and audio fields here so this method can use them even if setupUi has
        // not run yet.
        bindViews();

        eventLogger.logEvent("AudioSwitchAuto", true);
        animateClick((ImageView) view);
        try {
            earphoneSwitch.setOn(false);
            speakerSwitch.setOn(true);
            markSwitchOff(earphoneSwitch);
            markSwitchOn(speakerSwitch);
            audioManager.setWiredHeadsetOn(false);
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mainLayout.setBackgroundResource(R.drawable.bg_speaker);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            getSharedPreferences("Earphone", MODE_PRIVATE).edit().putBoolean("OnOff", true).apply();
            Toast.makeText(getApplicationContext(), "Speaker mode activated, click test button to check...", Toast.LENGTH_LONG).show();
        } catch (SecurityException | IllegalStateException | NullPointerException exc) {
            FirebaseCrashlytics.getInstance().recordException(exc);

            exc.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unexpected error switching audio please try again.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        eventLogger = new EventLogger(this);
        eventLogger.logScreen("NextActivity", "NextActivity");

        try {
            adManager = new AdManager(this);
            adManager.loadBanner(findViewById(R.id.ad_container));
            // setupUi runs only as this callback, so the buttons and switches are wired only when
            // AdManager invokes it. An exception thrown during ad setup is recorded and skips the
            // rest of the block.
            adManager.showInterstitial(false, () -> {
                setupUi();
                return null;
            });

       } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        adManager.destroy(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops and releases the tone player and resets the test image so playback does not
        // continue while paused. Keep-screen-on is cleared here and added again in onResume.
        adManager.pause();
        if (tonePlayer != null) {
            tonePlayer.stop();
            tonePlayer = null;
        }
        try {

            ImageView btn = findViewById(R.id.test_button);
            btn.setImageResource(R.drawable.test_idle);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(npe);


        }
        eventLogger.logEvent("onPause", true);
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onResume() {
        adManager.resume();
        eventLogger.logEvent("onResume", true);
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Rebinding recreates the tonePlayer that onPause set to null.
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback from onStart to onDestroy forwards to AdManager so the ads
        // follow the activity's state.
        adManager.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adManager.stop();
    }
}
