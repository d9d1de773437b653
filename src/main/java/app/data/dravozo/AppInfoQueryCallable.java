package app.data.dravozo;

import H3.m_2;
import H3.p_2;

import J3.a_2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.galtafen.core.dravozo.model.AppInfoDb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the supplied query and maps each row to an AppInfoDb, keeping NULL columns as null fields.
 */
public final class AppInfoQueryCallable implements Callable {
   public final WebViewScanner database;
   public final p_2 statement;

   public AppInfoQueryCallable(WebViewScanner database, p_2 statement) {
      this.database = database;
      this.statement = statement;
   }

   @Override
   @NonNull
   public final Object call() {
      m_2 roomDatabase = this.database.roomDatabase;
      p_2 statement = this.statement;
      Cursor cursor = roomDatabase.m(statement, null);
      ArrayList<AppInfoDb> list;
      // Column indexes are looked up by name, so the query may return the columns in any order.
      try {
         int idIndex = a_2.a(cursor, "id");
         int appIdIndex = a_2.a(cursor, "app_id");
         int activeIndex = a_2.a(cursor, "active");
         int categoryIndex = a_2.a(cursor, "app_category");
         int iconUrlIndex = a_2.a(cursor, "app_icon_url");
         int linkIndex = a_2.a(cursor, "app_link");
         int nameIndex = a_2.a(cursor, "app_name");
         int createdIndex = a_2.a(cursor, "created");
         int descriptionIndex = a_2.a(cursor, "description");
         int developerIndex = a_2.a(cursor, "developer_name");
         int downloadsIndex = a_2.a(cursor, "downloads");
         int packageIndex = a_2.a(cursor, "package_name");
         int ratingsIndex = a_2.a(cursor, "ratings");
         int versionIndex = a_2.a(cursor, "version_code");
         int iconIndex = a_2.a(cursor, "icon");
         // Sized from the row count so the list does not grow while rows are read.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // The id is checked for NULL first because getInt would turn NULL into 0.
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
               // The icon is read as raw bytes, matching the blob bound when the row is inserted.
               icon = cursor.getBlob(iconIndex);
            }
            list.add(new AppInfoDb(id, appId, active, category, iconUrl, link, name, created, description, developer, downloads, packageName, ratings, versionCode, icon));
         }
      } finally {
         cursor.close();
         statement.release();
      }
      // An empty result gives an empty list, never null.
      return list;
   }
}
