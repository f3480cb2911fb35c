/*
 * An upgrade step holding a single ALTER TABLE; vehicles already stored read NULL as driver.
 */
package com.ixralin.data;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.migration.Migration;

/**
 * Version 3 adds the column driver to VehicleModel.
 */
public class Migration3VehicleModel implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // SQLite refuses this if driver already exists.
        database.execSQL("ALTER TABLE `VehicleModel` ADD COLUMN `driver` TEXT");
    }
}
