/*
 * Runs a prepared Room query and turns each result row into an AppInfoDb. call reads the
 * RoomDatabase from the DAO's roomDatabase field and looks up all column indices by name before
 * reading any row. It then builds one entity per row. The cursor is closed and the query is
 * released in a finally block, so both are freed even when a lookup or read throws.
 */
package app.data.dravozo;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.galtafen.core.dravozo.model.AppInfoDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppInfoQueryCallable implements Callable<List<AppInfoDb>> {
   /**
    * Read only inside call, so the database comes from whatever the DAO's roomDatabase field holds
    * at that moment.
    */
   public final AppListDao_Impl database;
   /**
    * call releases this back to Room's shared query pool when it finishes, so after one call the
    * statement may already serve another query.
    */
   public final RoomSQLiteQuery statement;

   public AppInfoQueryCallable(AppListDao_Impl database, RoomSQLiteQuery statement) {
      this.database = database;
      this.statement = statement;
   }

   @Override
   @NonNull
   public final List<AppInfoDb> call() {
      RoomDatabase roomDatabase = this.database.roomDatabase;
      RoomSQLiteQuery statement = this.statement;
      // A null cancellation signal means the query cannot be cancelled once it has started.
      Cursor cursor = roomDatabase.query(statement, null);
      ArrayList<AppInfoDb> list;
      try {
         // Each index is resolved once, before the loop, so the order of columns in the result
         // does not matter. getColumnIndexOrThrow throws IllegalArgumentException for a missing
         // column, and the finally still closes the cursor.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
         int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
         int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_category");
         int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_icon_url");
         int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_link");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
         int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int developerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "developer_name");
         int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
         int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
         int ratingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratings");
         int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
         int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
         // The list is presized to the row count. An empty result gives an empty list, never null.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // isNull is checked before every read because the entity fields are nullable and
            // getInt could return 0 for a NULL. A stored id of 7 becomes Integer 7, and NULL stays
            // null.
            Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
            String appId = cursor.isNull(appIdIndex) ? null : cursor.getString(appIdIndex);
            String active = cursor.isNull(activeIndex) ? null : cursor.getString(activeIndex);
            String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            String iconUrl = cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex);
            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String created = cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            String developer = cursor.isNull(developerIndex) ? null : cursor.getString(developerIndex);
            String downloads = cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex);
            String packageName = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
            String ratings;
            if (cursor.isNull(ratingsIndex)) {
               ratings = null;
            } else {
               ratings = cursor.getString(ratingsIndex);
            }
            String versionCode = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
            byte[] icon;
            if (cursor.isNull(iconIndex)) {
               icon = null;
            } else {
               icon = cursor.getBlob(iconIndex);
            }
            // Arguments follow the AppInfoDb constructor order, which mirrors the column order
            // used by the insert adapter.
            list.add(new AppInfoDb(id, appId, active, category, iconUrl, link, name, created, description, developer, downloads, packageName, ratings, versionCode, icon));
         }
      } finally {
         // Runs on both success and exception, so the cursor never leaks and the pooled query is
         // always returned.
         cursor.close();
         statement.release();
      }
      return list;
   }
}
