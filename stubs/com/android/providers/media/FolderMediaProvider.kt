// Stand-in for the device's media store (the "media" provider that a phone fills from its
// storage; the host's device has none): it lists the audio and video files of one folder, one row
// a file, each column read from the file, and answers each query (projection, selection, order)
// through SQLite. The start runner points it at -Dlaunch.media's folder, the tests at their own.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.RandomAccessFile

class FolderMediaProvider : ContentProvider() {
    override fun onCreate() = true

    /** The folder's files of the uri's kind (audio or video), by name: a file's id is its place. */
    private fun files(uri: Uri): List<Pair<File, String>> {
        val kind = if ("/video/" in uri.path.orEmpty()) "video/" else "audio/"
        return folder?.listFiles().orEmpty().sortedBy { it.name }
            .mapNotNull { f -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())?.let { f to it } }
            .filter { it.second.startsWith(kind) }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        SQLiteDatabase.create(null).use { db ->
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, _data TEXT, mime_type TEXT, " +
                "_size INTEGER, duration INTEGER, artist TEXT, is_music INTEGER, date_added INTEGER)")
            files(uri).forEachIndexed { i, (file, mime) ->
                db.insert("files", null, ContentValues().apply {
                    put("_id", i + 1L)
                    put("_display_name", file.name)
                    put("title", file.nameWithoutExtension)
                    put("_data", file.absolutePath)
                    put("mime_type", mime)
                    put("_size", file.length())
                    // Only a WAV header gives a duration here; other formats get 0, where the
                    // device's media store reads it from the file's metadata.
                    put("duration", durationMs(file))
                    put("artist", MediaStore.UNKNOWN_STRING)
                    put("is_music", if (mime.startsWith("audio/")) 1 else 0)
                    put("date_added", file.lastModified() / 1000)
                })
            }
            // An item's uri (…/media/<id>) asks for that row alone.
            val id = uri.lastPathSegment?.toLongOrNull()
            val where = listOfNotNull(selection, id?.let { "_id = ?" }).joinToString(" AND ").ifEmpty { null }
            val whereArgs = (args.orEmpty().toList() + listOfNotNull(id?.toString())).toTypedArray()
            db.query("files", projection, where, whereArgs, null, null, sort).use { rows ->
                MatrixCursor(rows.columnNames).apply {
                    while (rows.moveToNext()) addRow(Array(rows.columnCount) { c ->
                        when (rows.getType(c)) {
                            Cursor.FIELD_TYPE_NULL -> null
                            Cursor.FIELD_TYPE_INTEGER -> rows.getLong(c)
                            else -> rows.getString(c)
                        }
                    })
                }
            }
        }

    /** The file behind an item's uri, for a player to read. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
        files(uri).getOrNull((uri.lastPathSegment?.toIntOrNull() ?: 0) - 1)
            ?.let { ParcelFileDescriptor.open(it.first, ParcelFileDescriptor.MODE_READ_ONLY) }

    /** The length that a WAV's header gives (its data chunk over its byte rate), else 0. */
    private fun durationMs(file: File): Long = try {
        RandomAccessFile(file, "r").use { f ->
            fun int32() = Integer.reverseBytes(f.readInt()).toLong() and 0xffffffffL
            val head = ByteArray(12).also { f.readFully(it) }
            if (String(head, 0, 4) != "RIFF" || String(head, 8, 4) != "WAVE") return 0
            var byteRate = 0L
            while (f.filePointer + 8 <= f.length()) {
                val chunk = ByteArray(4).also { f.readFully(it) }.let { String(it) }
                val size = int32()
                when (chunk) {
                    "fmt " -> { f.skipBytes(8); byteRate = int32(); f.skipBytes((size - 12).toInt()) }
                    "data" -> return if (byteRate > 0) size * 1000 / byteRate else 0
                    else -> f.skipBytes(size.toInt())
                }
            }
            0
        }
    } catch (e: java.io.IOException) {
        0
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Writes change nothing here: insert gives null, and delete and update give 0, unlike the
     * device's media store, which adds, removes and changes rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** The folder whose files the media store lists; none lists nothing. */
        @JvmStatic
        var folder: File? = null
    }
}
