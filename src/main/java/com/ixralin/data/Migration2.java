package com.ixralin.data;

import android.database.sqlite.SQLiteDatabase;

import com.ixralin.AppBuildSettings;
import com.raizlabs.android.dbflow.sql.migration.Migration;

/**
 * Version 2 brought the multiple-server websocket. When DB_MIGRATION_NEEDED_FOR_VERSION2 is set,
 * the rows loaded from the single server are deleted so that they are loaded again.
 */
public class Migration2 implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        if (AppBuildSettings.DB_MIGRATION_NEEDED_FOR_VERSION2) {
            database.delete(AppDatabase.VehicleModel.ENDPOINT, null, null);
            database.delete(AppDatabase.AddressBookModel.ENDPOINT, null, null);
            database.delete(AppDatabase.NotificationModel.ENDPOINT, null, null);
            database.delete(AppDatabase.MessageModel.ENDPOINT, null, null);
            database.delete(AppDatabase.MessagesContactModel.ENDPOINT, null, null);
        }
    }
}
