package com.brisania.earphonemodeoffon

import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.musicplayer.callbacks.AdRewardStepCallback
import app.premium.ui2.DrawOrDismissLambda
import com.android.providers.media.FolderMediaProvider
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The music player lists the media store's songs, plays the one picked and gates plays behind its ads. */
@RunWith(AndroidJUnit4::class)
class MusicPlayerTest : LauncherFlow() {

    private val songs = listOf("Alpha", "Bravo", "Charlie", "Delta", "Echo", "Foxtrot")

    /** The device's media store lists a folder that holds these songs and three videos, as a user's device would. */
    private fun media(songs: List<String> = this.songs) {
        // A new folder on each call, so files from an earlier call are not listed.
        val folder = java.nio.file.Files.createTempDirectory("media").toFile()
        (songs.map { "$it.wav" } + listOf("Alpha.mp4", "Bravo.mp4", "Charlie.mp4")).forEach { File(folder, it).createNewFile() }
        // The folder is set before the provider is registered and queried.
        FolderMediaProvider.folder = folder
        // Registered under the "media" authority, the one MediaStore's content URIs use, so the
        // app's queries reach it.
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
    }

    /** The song that the player has as its current item (the fake files never start playing). */
    private fun playing(activity: MusicPlayerActivity) =
        songs[activity.audioViewModel.playerManager.player.currentMediaItemIndex]

    private fun open(songs: List<String> = this.songs): MusicPlayerActivity {
        media(songs)
        // Granted before start, so the list loads in place of the permission message.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        val activity = start(MusicPlayerActivity::class.java).get()
        // Only the first three songs are awaited.
        idleUntil("the song list") { Screens.texts().containsAll(songs.take(3)) }
        // A free user is first shown the music app's cross-promotion.
        idleUntil("the promotion") { Screens.texts().contains("A music player of its own") }
        assertTrue(Screens.press("Later"))
        Screens.idle(500)
        return activity
    }

    @Test
    fun listShowsSongs_pickNextPrevious_offerCountsPlays() {
        val activity = open()
        // The scaffold host: the top bar with the screen's title over the activity's content.
        assertTrue(Screens.texts().contains("Music player"))

        // The first gated play: the picked song plays.
        assertTrue(Screens.press("Charlie"))
        idleUntil("Charlie to play") { playing(activity) == "Charlie" }
        // adCount counts gated plays: one after the first pick.
        assertEquals(1, activity.adCount)

        // The second gated play opens the rewarded offer (six songs: one ad) and waits behind it.
        Screens.idle(2000)
        assertTrue(Screens.press("Next"))
        idleUntil("the offer") { Screens.texts().contains("Listen without ads") }
        // The press of Next waits behind the offer, so Charlie is still current.
        assertEquals("Charlie", playing(activity))

        // Taking it runs the rewarded chain; the stand-in does not fill, so no ad-free session,
        // and the waiting play (next) goes on.
        assertTrue(Screens.press("Watch"))
        idleUntil("the next song") { playing(activity) == "Delta" }
        // With no ad filled, no ad-free session is granted and the waiting play's callback is
        // cleared after it ran.
        assertFalse(activity.skipAllAds)
        assertEquals(null, activity.adCallback)

        // Previous seeks back within the song (PlayerCommand.Backward); it is a gated play too.
        Screens.idle(2000)
        assertTrue(Screens.press("Previous"))
        // Previous adds a third gated play but stays on Delta, as it seeks within the song.
        idleUntil("the third gated play") { activity.adCount == 3 }
        assertEquals("Delta", playing(activity))
    }

    @Test
    fun declinedOfferStillPlays_volumeIsKept() {
        val activity = open()
        Screens.press("Bravo")
        idleUntil("Bravo") { playing(activity) == "Bravo" }
        Screens.idle(2000)
        Screens.press("Next")
        idleUntil("the offer") { Screens.texts().contains("No thanks") }
        Screens.press("No thanks")
        idleUntil("the next song") { playing(activity) == "Charlie" }
        idleUntil("the offer to close") { !Screens.texts().contains("Listen without ads") }

        // The volume slider sets the player's volume.
        val slider = Screens.nodes().first { SemanticsActions.SetProgress in it.config }
        // The slider's value is the player's volume: 0.25 sets 0.25; the 0.01 tolerance covers
        // float rounding.
        slider.config[SemanticsActions.SetProgress].action!!.invoke(0.25f)
        Screens.idle(500)
        assertEquals(0.25f, activity.audioViewModel.volume, 0.01f)
    }

    @Test
    fun rewardChain_onlyAWholeChainGrantsAdFree_smallLibraryGetsNoOffer() {
        // Three songs: the second gated play gets no offer and goes on at once.
        val activity = open(songs.take(3))
        Screens.press("Bravo")
        idleUntil("Bravo") { playing(activity) == "Bravo" }
        Screens.idle(2000)
        Screens.press("Next")
        idleUntil("the next song") { playing(activity) == "Charlie" }
        assertEquals(2, activity.adCount)
        assertFalse(Screens.texts().contains("Listen without ads"))

        // A chain of two ads: a watched first ad leads to the second, which nothing fills here.
        var played = 0
        activity.adCallback = { played++ }
        // Step 1 of 2, watched: the chain goes on to step 2, which is not filled, so it ends and
        // runs the waiting play once.
        AdRewardStepCallback(1, 2, activity, DrawOrDismissLambda(activity, 1)).invoke(true)
        idleUntil("the chain to end") { played == 1 }
        assertFalse(activity.skipAllAds)
        // The last ad watched grants the session and runs the waiting play once.
        activity.adCallback = { played++ }
        // Step 2 of 2 is the last: it grants ad-free at once, so nothing is idled before the
        // asserts.
        AdRewardStepCallback(2, 2, activity, DrawOrDismissLambda(activity, 1)).invoke(true)
        assertTrue(activity.skipAllAds)
        // One run from each chain.
        assertEquals(2, played)
        assertEquals(null, activity.adCallback)
    }

    @Test
    fun promoInstallOpensTheStorePage() {
        media()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO")
        // Started without open(), which would dismiss the promotion with "Later".
        val activity = start(MusicPlayerActivity::class.java).get()
        idleUntil("the promotion") { Screens.texts().contains("A music player of its own") }
        assertTrue(Screens.press("Install"))
        Screens.idle(500)
        // Install opens the store page through the market scheme and closes the promotion.
        assertEquals("market://details?id=com.example.musicplayer", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(Screens.texts().contains("A music player of its own"))
    }

    @Test
    fun videoListShowsVideos_tapOpensPlayerWithThatVideo() {
        media()
        // The video list needs the video permission only.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO")
        val list = start(VideoPlayerActivity::class.java)
        idleUntil("the video list") { Screens.texts().containsAll(listOf("Alpha.mp4", "Bravo.mp4", "Charlie.mp4")) }

        // A short video needs no ad offer: the tap opens the player with that video.
        assertTrue(Screens.press("Bravo.mp4"))
        var next: Intent? = null
        idleUntil("the player to start") { next = shadowOf(list.get()).nextStartedActivity; next != null }
        assertEquals(PlayerActivity::class.java.name, next!!.component!!.className)
        // The tapped video's row id in the provider is 2.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2), next!!.data)

        // The player is started with the list's intent, as the system would start it.
        val player = start(PlayerActivity::class.java, next).get()
        // Right after start, the player holds playback for the pre-roll step.
        assertTrue(player.preRollHolding)
        // Time for the pre-roll step to run and release the hold.
        idle(3000)
        // The pre-roll step (TaskRunner) found no ad: the hold is released and the video starts.
        assertTrue(player.preRollShown)
        assertFalse(player.preRollHolding)
        assertTrue(player.playerViewModel.player.playWhenReady)
        assertEquals(next!!.data, player.playerViewModel.player.currentMediaItem?.localConfiguration?.uri)
        // The video's end runs the post-roll step; with no ad ready the player is not paused for one.
        player.playerViewModel.launchAction!!.invoke()
        idle(1000)
        assertFalse(player.adPaused)
        // Seeking works on the loaded item even though it never plays.
        player.playerViewModel.seekTo(60_000)
        assertEquals(60_000L, player.playerViewModel.player.currentPosition)
    }

    @Test
    fun withoutPermission_saysWhy() {
        media()
        // Nothing is granted, so each screen shows the permission message; the music screen is
        // ended before the video screen starts so only one screen's texts are read.
        start(MusicPlayerActivity::class.java).also { music ->
            idleUntil("the permission message") { Screens.texts().contains("Permission required to show your media files") }
            assertFalse(Screens.texts().contains("Alpha"))
            music.pause().stop().destroy()
        }
        start(VideoPlayerActivity::class.java)
        idleUntil("the video permission message") { Screens.texts().contains("Permission required to show your media files") }
        assertFalse(Screens.texts().contains("Alpha.mp4"))
    }
}
