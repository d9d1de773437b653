/*
 * Plays a sound through one MediaPlayer built from a context and Uri, and swaps the shown image
 * back once playback finishes. The play and stop methods both release the player while it is
 * playing and build a new one in its place, so isPlaying always asks whichever player is current.
 */
package com.brisania.earphonemodeoffon;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.ImageView;

public class ClickSound {
    public static final Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    Context context;
    Uri soundId;
    MediaPlayer mp;

    public ClickSound(Context c, Uri id) {
        context = c;
        soundId = id;
        mp = MediaPlayer.create(context, soundId);

    }


    public void play(Uri id, final ImageView test) {
        try {

            // A playing player is released and rebuilt from id; an idle one starts as it is.
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = null;
                mp = MediaPlayer.create(context, id);
                mp.setVolume(4, 4);
            }


            mp.start();
            // When playback finishes, the ImageView shows the test image again.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    test.setImageResource(R.mipmap.test);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public boolean isPlaying() {
        return mp.isPlaying();
    }

    public void stop() {
        try {

            // Only a playing player is stopped, then rebuilt from the constructor's Uri so later
            // calls have one to use.
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = null;
                mp = MediaPlayer.create(context, soundId);
                mp.setVolume(4, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
