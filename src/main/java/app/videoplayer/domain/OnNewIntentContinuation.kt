package app.videoplayer.domain

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Continuation for the onNewIntent path. It loads the video item for [uri] on the IO
 * dispatcher and passes it to the view model only if one was found.
 */
internal suspend fun onNewIntentContinuation(viewModel: PlayerViewModel, uri: Uri) {
    // The load runs off the main thread, and the coroutine resumes on the caller's dispatcher
    // before the view model is touched.
    val item = withContext(Dispatchers.IO) {
        viewModel.localMediaProvider.loadVideoItem(uri)
    }
    // A null item means nothing could be loaded for the uri, so the view model is left unchanged.
    if (item != null) {
        viewModel.handleItem(item)
    }
}
