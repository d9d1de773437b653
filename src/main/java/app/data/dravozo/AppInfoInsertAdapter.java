package app.data.dravozo;

import H3.g_2;
import H3.m_2;

import L3.f_2;

import androidx.annotation.NonNull;

import com.galtafen.core.dravozo.model.AppInfoDb;

/**
 * Binds an AppInfoDb to the 15 columns of DravoZoTableCompose for Room inserts.
 */
public final class AppInfoInsertAdapter extends g_2 {
   public AppInfoInsertAdapter(m_2 database) {
      super(database);
   }

   @Override
   @NonNull
   public final String b() {
      // INSERT OR REPLACE means a row with an existing id or unique key is overwritten rather than
      // failing.
      return "INSERT OR REPLACE INTO `DravoZoTableCompose` (`id`,`app_id`,`active`,`app_category`,`app_icon_url`,`app_link`,`app_name`,`created`,`description`,`developer_name`,`downloads`,`package_name`,`ratings`,`version_code`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(@NonNull f_2 statement, @NonNull Object entity) {
      AppInfoDb info = (AppInfoDb) entity;
      if (info.getId() == null) {
         // A null id is bound as NULL so SQLite can assign the key when id is an auto-increment
         // primary key.
         statement.z0(1);
      } else {
         statement.q0(1, info.getId().intValue());
      }

      if (info.getApp_id() == null) {
         statement.z0(2);
      } else {
         statement.t(2, info.getApp_id());
      }

      if (info.getActive() == null) {
         statement.z0(3);
      } else {
         statement.t(3, info.getActive());
      }

      if (info.getApp_category() == null) {
         statement.z0(4);
      } else {
         statement.t(4, info.getApp_category());
      }

      if (info.getApp_icon_url() == null) {
         statement.z0(5);
      } else {
         statement.t(5, info.getApp_icon_url());
      }

      if (info.getApp_link() == null) {
         statement.z0(6);
      } else {
         statement.t(6, info.getApp_link());
      }

      if (info.getApp_name() == null) {
         statement.z0(7);
      } else {
         statement.t(7, info.getApp_name());
      }

      if (info.getCreated() == null) {
         statement.z0(8);
      } else {
         statement.t(8, info.getCreated());
      }

      if (info.getDescription() == null) {
         statement.z0(9);
      } else {
         statement.t(9, info.getDescription());
      }

      if (info.getDeveloper_name() == null) {
         statement.z0(10);
      } else {
         statement.t(10, info.getDeveloper_name());
      }

      if (info.getDownloads() == null) {
         statement.z0(11);
      } else {
         statement.t(11, info.getDownloads());
      }

      if (info.getPackage_name() == null) {
         statement.z0(12);
      } else {
         statement.t(12, info.getPackage_name());
      }

      if (info.getRatings() == null) {
         statement.z0(13);
      } else {
         statement.t(13, info.getRatings());
      }

      if (info.getVersion_code() == null) {
         statement.z0(14);
      } else {
         statement.t(14, info.getVersion_code());
      }

      if (info.getIcon() == null) {
         statement.z0(15);
      } else {
         // The icon is the only column bound as a blob; every other non-id column is bound as
         // text.
         statement.s0(15, info.getIcon());
      }
   }
}
