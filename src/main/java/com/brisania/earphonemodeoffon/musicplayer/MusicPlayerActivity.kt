/*
 * Drives a music screen that lists songs from a view model, controls playback through a started
 * and bound MusicService, and mirrors that service's player in a seek bar, title, album art and
 * play/pause icon. Binding happens in onCreate and onResume, and unbinding in onPause. The
 * connection callback caches the player and attaches one PlayerCallback, which pushes progress and
 * state changes back into the views. Song taps and the previous and next buttons go through
 * showInterstitialAd, which runs the action at once or after an interstitial ad. A contextual
 * action mode deletes selected song files, and startup also applies a saved audio route from
 * shared preferences.
 */
package com.brisania.earphonemodeoffon.musicplayer

import common.BroadcastHelper
import common.Drawables
import common.Ids
import common.Layouts
import common.Menus

import dialogs.NewAppDialog

import advertising.AdManager

import analytics.ScreenLogger

import core.AudioEffects
import core.CrashLogger
import core.FileUtils
import core.PlayerListener
import core.PlayerNotification
import core.Song
import core.SongAdapter
import core.SongPlayer
import core.SongsViewModel

import android.Manifest
import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

/**
 * The activity is its own click listener and action-mode callback, and it also handles the
 * adapter's selection, song-click and action-mode events; bindViews wires each of these to this
 * instance.
 */
class MusicPlayerActivity : AppCompatActivity(), View.OnClickListener,
    ActionMode.Callback, SongAdapter.OnSelectionChangedListener, SongAdapter.OnSongClickListener,
    SongAdapter.OnActionModeListener {

    private var albumArt: ImageView? = null
    private var rateButton: ImageView? = null
    private var seekBar: SeekBar? = null
    private var playPauseImage: ImageView? = null
    private var playButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    private var titleText: TextView? = null
    private var service: MusicService? = null
    /**
     * Null until bindMusicService first runs; unbindMusicService dereferences it with !!, so it
     * must not run before a bind.
     */
    private var serviceBound: Boolean? = null
    private var player: SongPlayer? = null
    /**
     * True only while the user drags the seek bar; PlayerCallback.onProgress skips updates then,
     * so the thumb is not pulled back under the finger.
     */
    private var seeking  = false
    private var playerListener: PlayerCallback? = null
    private var notificationHelper: PlayerNotification? = null
    private var toolbar: Toolbar? = null
    lateinit var ads: AdManager
    private var audioManager: AudioManager? = null
    private var actionMode: ActionMode? = null
    private var adapter: SongAdapter? = null
    private var savedLayoutState: Parcelable? = null
    private var recyclerView: RecyclerView? = null
    private var viewModel: SongsViewModel? = null
    private var logger: ScreenLogger? = null
    private var receiverRegistered = false
    private var progressBar: ProgressBar? = null
    private var backButton: ImageView? = null
    private val PREFS_NAME = "EarphoneApp"
    private val KEY_SPEAKER = "speaker"
    private val KEY_EARPHONE = "earphone"
    private val KEY_BLUETOOTH = "bluetooth"
    private val ROUTE_KEY = "active"
    /**
     * Shared list: onSongsLoaded appends to it, the adapter shows it, and onSongClick hands it to
     * the player as the queue.
     */
    private var songs: MutableList<Any> = ArrayList()
    private var cacheSize = 8
    private val streamType = 3 // AudioManager.STREAM_MUSIC
    private val NATIVE_AD_KEY = "NativeAd"
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The binder is cast to MusicService.LocalBinder, so this connection expects the
            // in-process service bound in bindMusicService.
            service = (iBinder as MusicService.LocalBinder).getService()
            player = service!!.getPlayer()
            notificationHelper = service!!.getPlayerNotification()
            // Because bindMusicService runs on every onResume, this callback can fire many times;
            // the null check keeps a single listener on the player.
            if (playerListener == null) {
                playerListener = PlayerCallback()
                player!!.addListener(playerListener!!)
            }
            // Restores the seek bar and UI when reconnecting to a player that already holds a
            // prepared song.
            if ((player != null) && player!!.isPrepared()) {
                restorePlayback() // initial state of seekbar
            }
        }
        override fun onServiceDisconnected(componentName: ComponentName) {
            // Only the service reference is cleared; player and notificationHelper keep their last
            // values.
            service = null
        }
    }

    /**
     * Invoked with run() directly, so the list refresh happens synchronously on the calling thread
     * rather than being posted.
     */
    private val refreshRunnable = Runnable { refreshSongList() }

    private val adReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The failure paths in this class send this action through BroadcastHelper, and this
        // receiver answers it by showing NewAppDialog; it is registered in initialize and
        // unregistered in onDestroy.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "NEW_APP_DIALOG_SHOW_BROADCAST" -> {
                    NewAppDialog(this@MusicPlayerActivity, true).show()
                }
            }
        }
    }

    /**
     * With adCounter starting at 5 and adDue true, the first showInterstitialAd call shows an ad;
     * see that method for the cycle.
     */
    private var adCounter = 5
    private var adDue = true

    inner class PlayerCallback : PlayerListener() {
        override fun onReady() { }
        /**
         * The value from the player is written straight into the seek bar, whose max is set to the
         * song duration in updatePlayerUi.
         */
        override fun onProgress(i: Int) {
            if (!seeking) {
                seekBar!!.progress = i
            }
        }
        /**
         * State 1 is the value the icon logic treats as playing. For any other state,
         * updatePlayerUi(false, true) runs. It calls start on the media player, schedules the
         * foreground notification and refreshes the title, seek range and art, but skips the
         * progress and notification refresh.
         */
        override fun onStateChanged(i: Int) {
            updatePlayPauseIcon()
            if (player!!.getState() != 1) {
                updatePlayerUi(false, true)
            }
        }
    }

    /**
     * On API 33 and above six permissions are requested; on every lower level the three branches
     * hold the same four. The whole set is requested together, but only storagePermission decides
     * whether songs load.
     */
    class PermissionsHolder {
        companion object PermissionsCompanion {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                )
            }
        }
    }

    /**
     * Helper to update the playback UI, metadata display, etc.
     */
    private fun updatePlayerUi(startNotFromReceiver: Boolean, update: Boolean) {
        // Only the second parameter controls starting; the first controls the progress, icon and
        // notification refresh at the end.
        val startNotFromReceiver1: Boolean = update
        if (startNotFromReceiver1) {
            // Starts the underlying media player directly, then after a 200 ms delay promotes the
            // service to the foreground with the player notification.
            player!!.mediaPlayer()?.start()
            Handler().postDelayed(
                { this.startForegroundSafe() }, 200.toLong()
            ) // notification
        }

        // Title, seek range and album art are refreshed on every call regardless of the two flags;
        // this assumes the player already has a current song.
        val playback = player!!.currentSong()

        titleText?.text = playback?.title()

        seekBar?.max = playback?.duration()!!

        // album art
        Glide.with(this.applicationContext)
            .load(FileUtils.albumArt(playback?.path()!!, applicationContext))
            .k(Drawables.defaultArt)
            .a0(Drawables.loadingArt)
            .d()
            .V()
            .l(Drawables.missingArt)
            .into(albumArt!!)

        // progress, play/pause icon and notification
        if (startNotFromReceiver) {
            // Jumps the seek bar to the player's position and updates the icon. After 200 ms,
            // refreshNotification may move the service out of the foreground while keeping
            // notification 101 posted.
            seekBar!!.progress = player!!.currentPosition()
            updatePlayPauseIcon()
            Handler().postDelayed(
                { refreshNotification() }, 200.toLong()
            ) // notification
        }
    }

    private fun startForegroundSafe() {
        // Below API 31 nothing happens here, so on those versions this method never puts the
        // service in the foreground.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                // 101 is the notification id also used by refreshNotification, so both post and
                // replace the same notification.
                service!!.startForeground(101, notificationHelper!!.buildNotification())
            } catch (e: ForegroundServiceStartNotAllowedException) {
                CrashLogger.log(e)
                val intent = Intent("NEW_APP_DIALOG_SHOW_BROADCAST")
                BroadcastHelper().send(this.applicationContext, intent)
            }
        }
    }

    private fun refreshNotification() {
        // Does nothing unless the service reports itself as foreground. stopForeground(false)
        // keeps the notification, which is then re-posted under the same id, and the service's
        // foreground flag is cleared.
        if (service!!.isForegroundActive()) {
            service!!.stopForeground(false)
            service!!.getPlayerNotification()!!.manager().notify(
                101, service!!.getPlayerNotification()!!.builder()!!.c()
            )
            service!!.setForegroundActive(false)
        }
    }

    private fun updatePlayPauseIcon() {
        try {
            // For example, a player in state 1 gets the pause icon; a null player or any other
            // state gets the play icon.
            val i = if (((player != null) && (player!!.getState() == 1))) Drawables.pause else Drawables.play
            // The image change is posted to the view's queue so it runs on the UI thread even when
            // called from a player callback; post yields null only when playPauseImage is null,
            // which is the case the check below logs.
            val playPauseButton = playPauseImage?.post {
                setPlayPauseImage(i)
            }

            if (playPauseButton == null) {
                Log.e("MusicPlayerActivity", "playPause is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent("NEW_APP_DIALOG_SHOW_BROADCAST")
            BroadcastHelper().send(this.applicationContext, intent)
        }

    }

    private fun setPlayPauseImage(i: Int) {
        val playPauseButton = playPauseImage ?: return
        playPauseButton.setImageResource(i)
    }

    private fun isPlaying(): Boolean {
        // A missing player counts as not playing.
        return player?.isPlaying() ?: false
    }

    private fun requestPermissionsThenLoad() {
        val permissions: Array<String> =  MusicPlayerActivity.PermissionsHolder.permissions
        // Only the storage read permission decides. If it is granted, songs load without checking
        // the rest. On API 33+ that is READ_MEDIA_AUDIO; below it is READ_EXTERNAL_STORAGE.
        val firstPermission = storagePermission()

        // Any request goes out with code 1122, which onRequestPermissionsResult matches; in that
        // case songs load from there instead of here.
        if (ContextCompat.checkSelfPermission(this, firstPermission) != PackageManager.PERMISSION_GRANTED) {
            // Request permissions
            ActivityCompat.requestPermissions(this, permissions, 1122)
            return
        }
        // Permissions already granted -> load songs
        loadSongs()
    }

    private fun storagePermission(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private fun bindMusicService() {
        try {
            val serviceIntent = Intent(this, MusicService::class.java)
            // Starting the service before binding keeps it running after onPause unbinds.
            startService(serviceIntent) // start service
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent("NEW_APP_DIALOG_SHOW_BROADCAST")
            BroadcastHelper().send(this.applicationContext, intent)
        }
        // BIND_AUTO_CREATE creates the service if needed; serviceConnection receives the binder
        // asynchronously, so player stays null until onServiceConnected runs.
        bindService(Intent(this, MusicService::class.java), serviceConnection, BIND_AUTO_CREATE)
        serviceBound = true
    }

    private fun unbindMusicService() {
        if (serviceBound!!) {
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    private fun loadSongs() {
        // ViewModelProvider returns the same SongsViewModel across configuration changes, and the
        // observer is tied to this activity's lifecycle.
        viewModel = ViewModelProvider(this).get(
            SongsViewModel::class.java
        )

        viewModel!!.songs().observe(
            this
        ) { this.onSongsLoaded(it) }
    }

    private fun onSongsLoaded(list: List<Any>) {
        // Each emission is appended to songs rather than replacing it.
        songs.addAll(list)

        refreshRunnable.run()
    }

    private fun setupSeekBar() {
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var i: Int = 0

            override fun onProgressChanged(seekBar: SeekBar, i: Int, fromUser: Boolean) {
                // Only user drags update the stored target; progress pushed by PlayerCallback is
                // ignored here.
                if (fromUser) this.i = i
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) { seeking = true }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seeking) {
                    seeking = false
                    // The seek happens once, on release, to the last position the user dragged to.
                    if (player != null) player!!.seekTo(this.i)
                }
            }
        })
    }

    private fun showPermissionSettings() {
        Toast.makeText(this, "Grant Storage Permission on settings", Toast.LENGTH_LONG).show()

        // Opens this app's details page in system settings so the user can grant storage access by
        // hand; onRequestPermissionsResult finishes the activity right after.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", this.packageName, null)

        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    private fun initialize() {
        // The flag keeps the receiver from being registered twice and tells onDestroy whether to
        // unregister.
        if (!receiverRegistered) {
            BroadcastHelper().register(this, adReceiver, IntentFilter("NEW_APP_DIALOG_SHOW_BROADCAST"))
            receiverRegistered = true
        }
        // Order matters: views must exist before the seek bar listener is attached and before
        // songs load, since refreshSongList uses the adapter and progress bar.
        bindViews()
        setupSeekBar()
        requestPermissionsThenLoad()
        // Runs synchronously; the wrapper only routes failures to Crashlytics through
        // configureAudioSafely.
        Runnable { this.configureAudioSafely() }.run()
    }

    private fun configureAudioSafely() {
        try {
            configureAudioOutput()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun playSongWithAd(song: Song, list: List<Any>) {
        // The seek bar is enabled before starting, since restorePlayback disables it while nothing
        // is playing.
        showInterstitialAd { ->
            seekBar!!.let {
                if (!it.isEnabled) {
                    seekBar!!.isEnabled = true
                }
            }

            try {
                // The tapped song and the full current list become the player's queue; failures
                // are printed and otherwise ignored.
                player!!.setQueue(song, list)
                player!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun restorePlayback() {
        try {
            // The seek bar is usable only while playing; when paused it is disabled and the rest
            // of the UI is left as is.
            seekBar!!.isEnabled = player!!.isPlaying()
            if ((player != null) && player!!.isPlaying()) {
                player!!.syncProgress()
                // Refreshes progress, icon and notification without the start path, since the
                // player is already playing.
                updatePlayerUi(true, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent("NEW_APP_DIALOG_SHOW_BROADCAST")
            BroadcastHelper().send(this.applicationContext, intent)
        }
    }

    private fun pausePlayer() {

        try {
            // Pausing is skipped when nothing is playing, so repeated calls do nothing extra.
            if (isPlaying()) {
                player!!.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent("NEW_APP_DIALOG_SHOW_BROADCAST")
            BroadcastHelper().send(this.applicationContext, intent)
        }
    }

    private fun bindViews() {
        backButton = findViewById(Ids.back)
        rateButton = findViewById(Ids.rate)
        albumArt = findViewById(Ids.albumArt)
        playPauseImage = findViewById(Ids.playPause)
        playButton = findViewById(Ids.play)
        nextButton = findViewById(Ids.next)
        seekBar = findViewById(Ids.seekBar)
        titleText = findViewById(Ids.title)
        recyclerView = findViewById(Ids.songList)

        // All five buttons share this activity's onClick, which dispatches on the view id.
        backButton!!.setOnClickListener(this)
        rateButton!!.setOnClickListener(this)
        playPauseImage!!.setOnClickListener(this)
        playButton!!.setOnClickListener(this)
        nextButton!!.setOnClickListener(this)

        adapter = SongAdapter(this)
        adapter?.setSelectionListener(this)
        adapter?.setSongClickListener(this)
        adapter?.setActionModeListener(this)

        recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
            it.l0()
            // A fixed cache of 30 views here; refreshSongList later resizes it to the song count.
            it.setItemViewCacheSize(30)
            it.isDrawingCacheEnabled = true
            it.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        }

        // The scroll position is restored only when a saved layout state exists.
        if (savedLayoutState != null) {
            recyclerView!!.layoutManager!!.onRestoreInstanceState(savedLayoutState)
        }

        progressBar = findViewById<View>(Ids.progressBar) as ProgressBar
    }

    private fun showInterstitialAd(action: () -> Unit) {
        // Worked cycle from adCounter 5: call 1 resets it to 1 and shows an ad. Calls 2, 3 and 4
        // raise it to 2, 3 and 4 and run the action at once. Call 5 finds 4, resets to 1 and shows
        // an ad again, so one call in four waits for an ad.
        if (adCounter < 4) {
            adDue = false
            adCounter += 1
            action()
        } else {
            adCounter = 1
            adDue = true
        }
        Log.d("TAG_ADS", adCounter.toString() + " " + adDue)
        // When an ad is due, the action runs only from the callback passed to showInterstitial,
        // and playback is paused first.
        if (adDue) {
            if (isPlaying()) {
                pausePlayer()
            }
            ads.showInterstitial(true) { action() }
        }
    }

    private fun playWithAd() {
        showInterstitialAd {
            // Goes back a track only if something is playing when the action finally runs.
            if (isPlaying()) { player!!.skipPrevious(true) }
        }
    }

    private fun skipWithAd() {
        showInterstitialAd {
            if (isPlaying()) {
                // Advances only if the player is playing at the moment the action runs.
                player!!.skipNext()
            }
        }
    }

    private fun refreshSongList() {
        // Keeps one cached view per song, so a list of 200 songs asks the RecyclerView to cache
        // 200 views.
        recyclerView?.setItemViewCacheSize(songs.size)
        if (adapter != null) adapter?.submitSongs(
            songs
        )

        // The loading indicator is hidden once the first list arrives, even when that list is
        // empty.
        progressBar!!.visibility = View.INVISIBLE
    }

    private fun configureAudioOutput() {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        this.audioManager = am

        // A missing value becomes an empty string, which matches none of the keys and takes the
        // last branch.
        val savedRoute = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString(ROUTE_KEY, "") ?: ""

        // Matching is by substring, checked in the order speaker, earphone, bluetooth, so a value
        // containing both "speaker" and "earphone" takes the speaker branch.
        if (savedRoute.contains(KEY_SPEAKER, ignoreCase = false)) {
            audioManager!!.isSpeakerphoneOn = true
            audioManager!!.isWiredHeadsetOn = false
            audioManager!!.isBluetoothScoOn = false
            // Each branch sets one output flag, switches the mode to MODE_IN_COMMUNICATION and
            // raises the stream to its maximum with flags 0, so no volume UI is shown.
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager!!.setStreamVolume(
                streamType, audioManager!!.getStreamMaxVolume(streamType), 0
            )
        } else if (savedRoute.contains(KEY_EARPHONE, ignoreCase = false)) {
            audioManager!!.isSpeakerphoneOn = false
            audioManager!!.isWiredHeadsetOn = true
            audioManager!!.isBluetoothScoOn = false
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager!!.setStreamVolume(
                streamType, audioManager!!.getStreamMaxVolume(streamType), 0
            )
        } else if (savedRoute.contains(KEY_BLUETOOTH, ignoreCase = false)) {
            audioManager!!.isSpeakerphoneOn = false
            audioManager!!.isWiredHeadsetOn = false
            audioManager!!.isBluetoothScoOn = true
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager!!.setStreamVolume(
                streamType, audioManager!!.getStreamMaxVolume(streamType), 0
            )
        } else {
            // The fallback sets the same values as the speaker branch.
            audioManager!!.isSpeakerphoneOn = true
            audioManager!!.isWiredHeadsetOn = false
            audioManager!!.isBluetoothScoOn = false
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager!!.setStreamVolume(
                streamType, audioManager!!.getStreamMaxVolume(streamType), 0
            )
        }
    }

    override fun onSelectionChanged(selectedSongs: List<Song>) {
        // Clearing the last selection closes the action mode; otherwise the title shows the count,
        // for example "Delete 3 Songs" for three selected.
        if (selectedSongs.isEmpty()) {
            actionMode?.finish()
            adapter?.clearSelection()
        } else {
            val title = "Delete ${selectedSongs.size} Songs"
            actionMode?.title = title
        }
    }

    override fun onSongClick(song: Song) {
        playSongWithAd(song, songs)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            Ids.delete -> {
                // Each selected song's file is deleted through FileUtils and its row is removed
                // from the adapter; then the mode is closed and the selection cleared.
                val selected = adapter?.getSelectedSongs()
                if (selected != null) {
                    for (song in selected) {
                        val file = File(song.path())
                        FileUtils.deleteSong(this, file)

                        adapter?.removeSong(song) // visually remove a song from the list
                    }
                }

                val title = "Deleted ${selected?.size} Songs"
                Toast.makeText(this, title, Toast.LENGTH_SHORT).show()
                mode?.finish()
                adapter?.clearSelection()
            }
            else -> return false
        }
        return true
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            Ids.playPause -> {
                if (isPlaying()) {
                    pausePlayer()
                } else if (player?.isPrepared() == true) {
                    updatePlayerUi(true, true)
                }
            }
            Ids.play -> {
                playWithAd()
            }
            Ids.next -> {
                skipWithAd()
            }
            Ids.rate -> {
                try {
                    // Tries the store app's page first; if no activity can handle that URI, the
                    // same page is opened through a web URL.
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "market://details?id=com.brisania.musicplayer"
                            )
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.stackTrace
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.brisania.musicplayer"
                            )
                        )
                    )
                }
            }
            Ids.back -> {
                onBackPressed()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(Layouts.activityMusicPlayer)

        // Keeps the screen on while this activity is visible; onPause clears the flag and onResume
        // sets it again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        logger = ScreenLogger(this)

        logger!!.logScreen("MusicPlayerActivity", "MusicPlayerActivity")

        try {
            // ads is assigned only inside this try, and onStart, onResume, onPause, onStop and
            // onDestroy use it directly, so it must be set before they run.
            bindMusicService()
            ads = AdManager(this)
            ads.loadBanner(findViewById(Ids.BannerView))
            initialize()
            val prefs = this.getSharedPreferences(NATIVE_AD_KEY, MODE_PRIVATE)
            // Stores false under NATIVE_AD_KEY, in a preferences file of the same name, on every
            // creation.
            prefs.edit().putBoolean(NATIVE_AD_KEY, false).apply()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(Menus.songSelection, menu!!)
        // Hides the toolbar while the selection menu is showing; onDestroyActionMode shows it
        // again.
        toolbar?.visibility = View.GONE
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(Menus.musicPlayer, menu)
        return true
    }

    public override fun onDestroy() {
        ads.destroy(true)
        Glide.get(baseContext).b()
        Glide.get(this).trimMemory(80)

        if (adapter != null) {
            adapter?.release()
        }

        // Matches the one-time registration in initialize.
        if (receiverRegistered) {
            BroadcastHelper().unregister(this, adReceiver)
            receiverRegistered = false
        }

        viewModel = null
        // The service outlives this screen, so its player drops the listener that holds it.
        playerListener?.let { player?.removeListener(it) }

        super.onDestroy()
    }


    override fun onDestroyActionMode(mode: ActionMode?) {
        adapter?.clearSelection()
        toolbar?.visibility = View.VISIBLE
        actionMode = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == Ids.effects) {
            // The media player is passed as is, so it is null when the service has not connected
            // yet.
            AudioEffects.open(this, player?.mediaPlayer())
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        ads.pause()
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The service was also started, so unbinding does not stop it; player keeps referring to
        // the same instance.
        unbindMusicService()
        // Player state is saved only when something is playing.
        if (player?.isPlaying() ?: false) {
            player?.saveState()
        }
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1122) {
            // Only the storage read result is read. An empty result array, or any other request
            // code, falls through to loading songs.
            if (grantResults.getOrNull(permissions.indexOf(storagePermission())) == PackageManager.PERMISSION_DENIED) {
                // A denied storage permission shows a toast, opens the app's settings page and
                // closes this screen.
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
                showPermissionSettings()
                finish()
            } else {
                loadSongs()
            }
        } else {
            loadSongs()
        }
    }

    override fun onResume() {
        ads.resume()
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Rebinds each time the screen returns; onServiceConnected attaches no second listener
        // because playerListener is already set.
        bindMusicService()
        // When player is already cached from an earlier connection, the UI is restored right away,
        // before the new connection reports.
        if ((player != null) && player!!.isPrepared()) {
            restorePlayback()
        }
    }

    override fun onStart() {
        super.onStart()
        ads.start()
    }

    override fun onStop() {
        super.onStop()
        ads.stop()
    }
}
