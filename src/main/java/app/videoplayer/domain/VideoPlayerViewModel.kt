/*
 * Exposes the device's videos as a cached stream of Paging pages for the list screen, built from
 * the content resolver its factory supplies.
 */
package app.videoplayer.domain

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow

/** State of the video list screen: the device's videos, paged. */
class VideoPlayerViewModel(contentResolver: ContentResolver) : ViewModel() {

    /**
     * Each invalidation gets a new VideoPagingSource; cachedIn keeps the loaded pages in
     * viewModelScope, so new collectors reuse them.
     */
    val videos: Flow<PagingData<VideoItem>> =
        Pager(PagingConfig(pageSize = 30)) { VideoPagingSource(contentResolver) }
            .flow
            .cachedIn(viewModelScope)

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // Needs APPLICATION_KEY in the creation extras; without it, !! throws.
            initializer { VideoPlayerViewModel(this[APPLICATION_KEY]!!.contentResolver) }
        }
    }
}
