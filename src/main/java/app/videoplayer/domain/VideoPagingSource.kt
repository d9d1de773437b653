/*
 * Turns MediaStore video rows into Paging pages. load takes the offset and size from Paging, and
 * queryPage skips to that offset in a newest-first query and reads up to the limit. load then
 * derives the neighbouring keys from the offsets.
 */
package app.videoplayer.domain

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Pages through the device's videos in MediaStore, newest first; the key is the row offset. */
class VideoPagingSource(private val contentResolver: ContentResolver) : PagingSource<Int, VideoItem>() {

    /**
     * Refresh restarts half an initial load before the last viewed position, clamped at 0. With
     * the list's pageSize of 30, the default initial load is 90, so anchor 100 gives key 55.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoItem>): Int? =
        state.anchorPosition?.let { anchor -> (anchor - state.config.initialLoadSize / 2).coerceAtLeast(0) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoItem> {
        val offset = params.key ?: 0
        return try {
            val page = queryPage(offset, params.loadSize)
            // From offset 55 with loadSize 30, prevKey is 25, and nextKey is 85 if 30 rows came
            // back; a short page ends the list.
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else (offset - params.loadSize).coerceAtLeast(0),
                nextKey = if (page.size < params.loadSize) null else offset + page.size,
            )
        } catch (e: Exception) {
            // Query failures, including a missing column from getColumnIndexOrThrow, become an
            // error result for Paging to show.
            LoadResult.Error(e)
        }
    }

    private fun queryPage(offset: Int, limit: Int): List<VideoItem> {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
        )
        val items = ArrayList<VideoItem>(limit)
        contentResolver.query(collection, projection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            // An offset past the last row, or an empty table, returns an empty list. The do-while
            // reads the current row before advancing.
            if (!cursor.moveToPosition(offset)) return items
            do {
                val id = cursor.getLong(idColumn)
                items.add(
                    VideoItem(
                        id = id,
                        uri = ContentUris.withAppendedId(collection, id),
                        title = cursor.getString(nameColumn) ?: "",
                        duration = cursor.getLong(durationColumn),
                    )
                )
            } while (items.size < limit && cursor.moveToNext())
        }
        return items
    }
}
