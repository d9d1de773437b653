package com.brisania.earphonemodeoffon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneStatReceiver extends BroadcastReceiver {

    /**
     * Static fields keep state between broadcasts, because the system may create a new receiver
     * instance for each one.
     */
    private static String incoming_number;
    private static final String TAG = "PhoneStatReceiver";
    private static boolean incomingFlag=false;
    private static Timer timer;

    @Override
    public void onReceive(final Context context, Intent intent) {
        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (telephony.getCallState()) {
           case TelephonyManager.CALL_STATE_RINGING:
                incomingFlag = true;
                incoming_number = intent.getStringExtra("incoming_number");

                break;
           case TelephonyManager.CALL_STATE_OFFHOOK:
                // Only an off-hook that follows ringing counts, so calls placed from this phone
                // are ignored.
                if (incomingFlag) {
                    final int delay = 0; // start immediately
                    final int period = 1000; // repeat every second
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // Each off-hook after ringing replaces any earlier Timer with one that repeats
                    // every second until the call ends, and the wait adds a further second per run.
                    timer.schedule(new TimerTask() {
                                       public void run() {

                                           try {
                                               synchronized (this) {
                                                   this.wait(1000);
                                                   AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                                                   // Audio is switched to the speaker only until the
                                                   // call ends and while a wired headset is reported,
                                                   // and OnOff records that switch.
                                                   if (incomingFlag && audioManager.isWiredHeadsetOn()) {
                                                       audioManager.setWiredHeadsetOn(false);
                                                       audioManager.setSpeakerphoneOn(true);
                                                       audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                                       context.getSharedPreferences("Earphone", Context.MODE_PRIVATE).edit().putBoolean("OnOff", true).commit();
                                                   }
                                               }
                                           } catch (InterruptedException e) {
                                               e.printStackTrace();
                                           }
                                       }
                                   }, delay, period);
                }

                break;
           case TelephonyManager.CALL_STATE_IDLE:
                // When the call ends OnOff is cleared and incomingFlag reset: the call's Timer
                // switches no more, and a later outgoing call is ignored.
                if (incomingFlag) {
                    context.getSharedPreferences("Earphone", Context.MODE_PRIVATE).edit().putBoolean("OnOff", false).commit();
                    incomingFlag = false;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }


                }
                break;
        }
    }
}
