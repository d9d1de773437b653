/*
 * Implements the app list DAO on Room's coroutine runtime. getAll acquires a pooled query and
 * hands it, with a cancellation signal, to AppInfoQueryCallable. insertAll runs the insertion
 * adapter inside one write transaction.
 */
package app.data.dravozo

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galtafen.core.dravozo.model.AppInfoDb
import java.util.concurrent.Callable

/**
 * Hand-written form of the code Room generates for [AppListDao]: reads go through
 * AppInfoQueryCallable, writes through AppInfoInsertAdapter, both on Room's query context.
 */
class AppListDao_Impl(@JvmField val roomDatabase: RoomDatabase) : AppListDao {
    private val insertionAdapterOfAppInfoDb = AppInfoInsertAdapter(roomDatabase)

    override suspend fun getAll(): List<AppInfoDb> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM DravoZoTableCompose", 0)
        val cancellationSignal = createCancellationSignal()
        // false marks this read as non-transactional. The cancellation signal lets Room abort the
        // SQLite query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(roomDatabase, false, cancellationSignal, AppInfoQueryCallable(this, statement))
    }

    override suspend fun insertAll(apps: List<AppInfoDb>) {
        CoroutinesRoom.execute(roomDatabase, true, Callable {
            // The transaction bracket makes the whole list land or none of it. endTransaction in
            // finally commits only if setTransactionSuccessful ran, so an insert that throws
            // mid-list rolls back the rows written before it.
            roomDatabase.beginTransaction()
            try {
                insertionAdapterOfAppInfoDb.insert(apps)
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
        })
    }
}
