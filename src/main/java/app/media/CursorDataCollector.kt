/*
 * Queries the external audio MediaStore for music tracks and streams the outcome to a flow
 * collector. collect emits Loading(true), runs the query with the helper's projection and
 * selection arguments, and maps each row into an AudioTrack2 that carries a content URI built from
 * the row ID. It then emits Success with the list, followed by Loading(false). The cursor is
 * stored on the shared helper, read, and closed within the same call.
 */
package app.media

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import app.data.dravozo.AppResult
import app.media.model.AudioTrack2

import kotlinx.coroutines.flow.FlowCollector

class CursorDataCollector(val helper: ContentResolverHelper) {
    suspend fun collect(collector: FlowCollector<AppResult<List<AudioTrack2>>>) {
        collector.emit(AppResult.Loading(true))
        val list = mutableListOf<AudioTrack2>()
        val projection = helper.projection
        // The four placeholders pair with the helper's four arguments, so the query keeps rows
        // where is_music = "1" and mime_type is not audio/amr, audio/3gpp or audio/aac.
        val selection = "is_music = ? AND mime_type NOT IN (?, ?, ?)"
        val sortOrder = "_display_name ASC"
        helper.cursor = helper.context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            helper.selectionArgs,
            sortOrder
        )
        // A null cursor skips this block, and Success then still carries an empty list. use closes
        // the cursor even if reading throws, but helper.cursor keeps the closed reference.
        helper.cursor?.use {
            val idColumn = it.getColumnIndex(MediaStore.Audio.Media._ID)
            val displayNameColumn = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
            val artistColumn = it.getColumnIndex(MediaStore.Audio.Media.ARTIST)
            val dataColumn = it.getColumnIndex(MediaStore.Audio.Media.DATA)
            val durationColumn = it.getColumnIndex(MediaStore.Audio.Media.DURATION)
            val titleColumn = it.getColumnIndex(MediaStore.Audio.Media.TITLE)
            // getColumnIndex returns -1 for a missing column. Returning from use leaves the list
            // empty rather than aborting collect, so Success and Loading(false) are still emitted.
            if (idColumn < 0 || displayNameColumn < 0 || artistColumn < 0 || dataColumn < 0 || durationColumn < 0 || titleColumn < 0) {
                Log.e("Cursor", "MediaStore projection is missing expected audio columns")
                return@use
            }

            if (it.count == 0) {
                Log.e("Cursor", "getCursorData: Cursor is Empty")
            } else {
                while (it.moveToNext()) {
                    val name = it.getString(displayNameColumn)
                    val id = it.getLong(idColumn)
                    val artist = it.getString(artistColumn)
                    val path = it.getString(dataColumn)
                    val duration = it.getInt(durationColumn)
                    val title = it.getString(titleColumn)
                    // Appends the row ID to the external audio URI, which gives each track its own
                    // addressable content URI.
                    val uri: Uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    list += AudioTrack2(uri, name, id, artist, path, duration, title)
                }
            }
        }
        collector.emit(AppResult.Success(list))
        collector.emit(AppResult.Loading(false))
    }
}
