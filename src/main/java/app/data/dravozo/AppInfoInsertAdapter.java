/*
 * Maps an AppInfoDb entity to one row of the DravoZoTableCompose table for Room inserts.
 * createQuery supplies the SQL with 15 positional placeholders, and bind fills them for each
 * entity in the same column order. Room then runs the statement once per entity.
 */
package app.data.dravozo;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtafen.core.dravozo.model.AppInfoDb;

/**
 * Binds an AppInfoDb to the 15 columns of DravoZoTableCompose for Room inserts.
 */
public final class AppInfoInsertAdapter extends EntityInsertionAdapter<AppInfoDb> {
   public AppInfoInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   @NonNull
   public final String createQuery() {
      // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary key or
      // unique constraint and then insert this one, so inserting an entry again overwrites it
      // instead of failing. Placeholders are 1-based and follow the column list, so bind must use
      // the same order.
      return "INSERT OR REPLACE INTO `DravoZoTableCompose` (`id`,`app_id`,`active`,`app_category`,`app_icon_url`,`app_link`,`app_name`,`created`,`description`,`developer_name`,`downloads`,`package_name`,`ratings`,`version_code`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppInfoDb info) {
      // Each field is tested for null first so that an absent value is stored as SQL NULL rather
      // than passed to a typed bind call. The id goes through intValue and is widened to long, so
      // an id of 42 binds as 42L.
      if (info.getId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, info.getId().intValue());
      }

      if (info.getApp_id() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, info.getApp_id());
      }

      if (info.getActive() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, info.getActive());
      }

      if (info.getApp_category() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, info.getApp_category());
      }

      if (info.getApp_icon_url() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, info.getApp_icon_url());
      }

      if (info.getApp_link() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, info.getApp_link());
      }

      if (info.getApp_name() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, info.getApp_name());
      }

      if (info.getCreated() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, info.getCreated());
      }

      if (info.getDescription() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, info.getDescription());
      }

      if (info.getDeveloper_name() == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, info.getDeveloper_name());
      }

      if (info.getDownloads() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, info.getDownloads());
      }

      if (info.getPackage_name() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, info.getPackage_name());
      }

      if (info.getRatings() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, info.getRatings());
      }

      if (info.getVersion_code() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, info.getVersion_code());
      }

      if (info.getIcon() == null) {
         statement.bindNull(15);
      } else {
         // Only the icon is stored as raw bytes in a BLOB; every other column, including
         // downloads, ratings and version_code, is bound as text.
         statement.bindBlob(15, info.getIcon());
      }
   }
}
