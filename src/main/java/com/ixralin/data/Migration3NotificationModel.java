/*
 * An upgrade step holding a single ALTER TABLE; rows already stored read NULL in the new column.
 */
package com.ixralin.data;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.migration.Migration;

/**
 * Version 3 adds the column isRead to NotificationModel.
 */
public class Migration3NotificationModel implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // SQLite refuses this if isRead already exists.
        database.execSQL("ALTER TABLE `NotificationModel` ADD COLUMN `isRead` INTEGER");
    }
}
