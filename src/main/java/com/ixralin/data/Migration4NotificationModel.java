/*
 * An upgrade step holding a single ALTER TABLE; notifications already stored read NULL as
 * vehicleId.
 */
package com.ixralin.data;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.migration.Migration;

/**
 * Version 4 adds the column vehicleId to NotificationModel.
 */
public class Migration4NotificationModel implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // SQLite refuses this if vehicleId already exists.
        database.execSQL("ALTER TABLE `NotificationModel` ADD COLUMN `vehicleId` INTEGER");
    }
}
