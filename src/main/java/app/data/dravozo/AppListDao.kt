package app.data.dravozo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtafen.core.dravozo.model.AppInfoDb

/**
 * Room DAO for the cross-promo app list (table DravoZoTableCompose). No annotation processor runs
 * here: AppListDao_Impl is the hand-written implementation that AppDatabase_Impl hands out.
 */
@Dao
interface AppListDao {
    /**
     * Returns every stored app, or an empty list when the table is empty.
     */
    @Query("SELECT * FROM DravoZoTableCompose")
    suspend fun getAll(): List<AppInfoDb>

    /**
     * REPLACE: a row whose primary key is already stored is overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(apps: List<AppInfoDb>)
}
