package app.repository

import app.data.dravozo.AppResult
import app.media.ContentResolverHelper
import app.media.CursorDataCollector
import app.media.model.AudioTrack2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Audio files on the device; each collection runs a fresh media store query off the main thread.
 */
class AudioRepository(private val contentResolverHelper: ContentResolverHelper) {

    /**
     * This is a cold flow, so every collector starts a new media store query. flowOn moves the
     * cursor work onto the IO dispatcher, and results are delivered in the collector's context.
     */
    fun getAudioData(): Flow<AppResult<List<AudioTrack2>>> = flow {
        CursorDataCollector(contentResolverHelper).collect(this)
    }.flowOn(Dispatchers.IO)
}
