/*
 * Each test prepares or leaves the file at AppDatabase.NAME, lets a provider query open it, then
 * reads it back with its own SQLiteDatabase, comparing schema() with VERSION4 and counting rows.
 * Older databases are built by hand with one vehicle and one notification.
 */
package com.ixralin.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Opening FiloturkDB through the provider's first call: a new install, and older databases that
 * are upgraded to version 4.
 */
@RunWith(RobolectricTestRunner.class)
public class FiloturkDBTest {

    /**
     * Tables sorted by name, each with its columns in declared order, then user_version: the form
     * schema() builds.
     */
    private static final String VERSION4 = "AddressBookModel(id name address) MessageModel(id contactId text) "
        + "MessagesContactModel(id name) NotificationModel(id title message isRead vehicleId) "
        + "VehicleModel(id name plate driver) version 4";

    private final Context context = RuntimeEnvironment.getApplication();

    private void firstProviderCall() {
        // The query makes the provider open the database, creating or upgrading it; the cursor is
        // closed at once.
        context.getContentResolver().query(AppDatabase.VehicleModel.CONTENT_URI, null, null, null, null).close();
    }

    private SQLiteDatabase open() {
        File file = context.getDatabasePath(AppDatabase.NAME);
        // The databases directory may not exist yet, and SQLite cannot create a file in a missing
        // directory.
        file.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    /** Each table with its columns, then the version. */
    private String schema() {
        StringBuilder schema = new StringBuilder();
        // Tables that Android and SQLite add themselves are left out; ordering by name keeps the
        // string stable.
        try (SQLiteDatabase db = open();
             Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                 + "('android_metadata', 'sqlite_sequence') ORDER BY name", null)) {
            while (tables.moveToNext()) {
                schema.append(tables.getString(0)).append('(');
                try (Cursor columns = db.rawQuery("SELECT name FROM pragma_table_info(?)", new String[]{tables.getString(0)})) {
                    while (columns.moveToNext()) {
                        // No space after the last column, giving for example "VehicleModel(id name
                        // plate driver) ".
                        schema.append(columns.getString(0)).append(columns.isLast() ? "" : " ");
                    }
                }
                schema.append(") ");
            }
            return schema.append("version ").append(db.getVersion()).toString();
        }
    }

    private int rows(String table) {
        try (SQLiteDatabase db = open(); Cursor cursor = db.query(table, null, null, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** A database left at the given version, with one vehicle and one notification. */
    private void leaveDatabaseAt(int version) {
        try (SQLiteDatabase db = open()) {
            // Only at version 3 or later do driver and isRead exist; vehicleId is never created
            // here, so the version 4 step must add it.
            db.execSQL("CREATE TABLE VehicleModel(id INTEGER PRIMARY KEY, name TEXT, plate TEXT"
                + (version >= 3 ? ", driver TEXT)" : ")"));
            db.execSQL("CREATE TABLE AddressBookModel(id INTEGER PRIMARY KEY, name TEXT, address TEXT)");
            db.execSQL("CREATE TABLE NotificationModel(id INTEGER PRIMARY KEY, title TEXT, message TEXT"
                + (version >= 3 ? ", isRead INTEGER)" : ")"));
            db.execSQL("CREATE TABLE MessageModel(id INTEGER PRIMARY KEY, contactId INTEGER, text TEXT)");
            db.execSQL("CREATE TABLE MessagesContactModel(id INTEGER PRIMARY KEY, name TEXT)");
            db.execSQL("INSERT INTO VehicleModel(id, plate) VALUES (1, '34 AB 1')");
            db.execSQL("INSERT INTO NotificationModel(id, title) VALUES (1, 'Service due')");
            // The stored user_version makes the opening helper upgrade from this version.
            db.setVersion(version);
        }
    }

    @Test
    public void newInstallGetsTheFiveTablesAtVersion4() {
        firstProviderCall();
        assertEquals(VERSION4, schema());
    }

    @Test
    public void version1IsUpgradedAndItsSingleServerRowsDeleted() {
        leaveDatabaseAt(1);
        firstProviderCall();
        assertEquals(VERSION4, schema());
        // Expects the upgrade to delete both rows, as Migration2 does when
        // DB_MIGRATION_NEEDED_FOR_VERSION2 is set.
        assertEquals(0, rows("VehicleModel") + rows("NotificationModel"));
    }

    @Test
    public void version3KeepsItsRowsAndGainsOnlyVehicleId() {
        leaveDatabaseAt(3);
        firstProviderCall();
        assertEquals(VERSION4, schema());
        // Starting at 3, the version 3 steps must not rerun, since adding an existing column
        // fails; both rows survive, 1 + 1 = 2.
        assertEquals(2, rows("VehicleModel") + rows("NotificationModel"));
    }
}
