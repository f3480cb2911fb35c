/*
 * Drives the provider's operations on the VehicleModel table and checks both the returned value
 * and how many change notifications each call sends. An observer on the table URI bumps changes,
 * so a test reads the count right after the call. Plate assertions assume each test begins with no
 * vehicle rows.
 */
package com.ixralin.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider's jobs as an app runs them: through the ContentResolver, which creates the provider
 * from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseProviderTest {

    private static final Uri VEHICLES = AppDatabase.VehicleModel.CONTENT_URI;

    private ContentResolver resolver;
    /**
     * Notifications seen on VEHICLES; tests that add rows first reset it to 0.
     */
    private int changes;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // With false, only notifications for the table URI itself count; with a null Handler,
        // onChange runs during dispatch, so the count is current when the call returns.
        resolver.registerContentObserver(VEHICLES, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changes++;
            }
        });
    }

    /**
     * A row with only id and plate; name and driver stay null.
     */
    private static ContentValues vehicle(long id, String plate) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("plate", plate);
        return values;
    }

    /**
     * Plates of the matching rows joined by single spaces, in whatever order SQLite returns, since
     * no sort order is given.
     */
    private String plates(String selection, String... args) {
        StringBuilder plates = new StringBuilder();
        try (Cursor cursor = resolver.query(VEHICLES, new String[]{"plate"}, selection, args, null)) {
            while (cursor.moveToNext()) {
                plates.append(cursor.getString(0)).append(' ');
            }
        }
        return plates.toString().trim();
    }

    @Test
    public void insertReturnsRowUriAndDuplicateIdReplacesTheRow() {
        // A successful insert answers with the table URI plus the new id.
        assertEquals(Uri.parse(VEHICLES + "/7"), resolver.insert(VEHICLES, vehicle(7, "34 AB 1")));
        assertEquals(Uri.parse(VEHICLES + "/8"), resolver.insert(VEHICLES, vehicle(8, "34 AB 2")));
        // One notification per insert: two inserts, two changes.
        assertEquals(2, changes);

        // Id 7 exists, so REPLACE swaps that row rather than failing; still two rows.
        resolver.insert(VEHICLES, vehicle(7, "06 CD 3"));
        assertEquals("06 CD 3 34 AB 2", plates(null));
    }

    @Test
    public void bulkInsertReturnsRowsWrittenAndTellsObserversOnce() {
        ContentValues[] rows = {vehicle(1, "a"), vehicle(2, "b"), vehicle(3, "c")};
        // Three rows written, yet observers hear once for the whole batch.
        assertEquals(3, resolver.bulkInsert(VEHICLES, rows));
        assertEquals(1, changes);
        assertEquals("a b c", plates(null));
    }

    @Test
    public void queryReturnsMatchingRowsWatchingTheUri() {
        resolver.bulkInsert(VEHICLES, new ContentValues[]{vehicle(1, "a"), vehicle(2, "b"), vehicle(3, "c")});
        assertEquals("b c", plates("id >= ?", "2"));
        try (Cursor cursor = resolver.query(VEHICLES, null, "plate = ?", new String[]{"a"}, null)) {
            // The cursor is registered on the table URI, so later table changes reach it.
            assertEquals(VEHICLES, cursor.getNotificationUri());
            // A null projection gives all four columns: id, name, plate, driver.
            assertEquals(4, cursor.getColumnCount());
        }
    }

    @Test
    public void updateReturnsRowsChangedAndAbortsOnDuplicateKey() {
        resolver.bulkInsert(VEHICLES, new ContentValues[]{vehicle(1, "a"), vehicle(2, "b")});
        // Drops the bulk insert's notification so only updates are counted.
        changes = 0;
        ContentValues driver = new ContentValues();
        driver.put("driver", "Ayse");
        assertEquals(2, resolver.update(VEHICLES, driver, null, null));
        assertEquals(0, resolver.update(VEHICLES, driver, "id = ?", new String[]{"9"}));
        // Two rows changed, then none: only the first update notified, giving 1.
        assertEquals(1, changes);

        // Moving row 2 to id 1 clashes with row 1's key; the abort throws and both plates stay.
        assertThrows(SQLiteConstraintException.class, () -> resolver.update(VEHICLES, vehicle(1, "b"), "id = ?", new String[]{"2"}));
        assertEquals("a b", plates(null));
    }

    @Test
    public void deleteReturnsRowsDeleted() {
        resolver.bulkInsert(VEHICLES, new ContentValues[]{vehicle(1, "a"), vehicle(2, "b")});
        changes = 0;
        assertEquals(0, resolver.delete(VEHICLES, "id = ?", new String[]{"9"}));
        assertEquals(0, changes);
        assertEquals(1, resolver.delete(VEHICLES, "id = ?", new String[]{"1"}));
        assertEquals(1, changes);
        assertEquals("b", plates(null));
    }

    @Test
    public void typeIsTheTableDirectoryAndUnknownUrisAreRefused() {
        assertEquals("vnd.android.cursor.dir/MessagesContactModel", resolver.getType(AppDatabase.MessagesContactModel.CONTENT_URI));

        // A row URI matches no table: the writing calls and getType throw, while query gives null.
        Uri row = Uri.parse(VEHICLES + "/5");
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(row));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(row, vehicle(5, "a")));
        assertThrows(IllegalArgumentException.class, () -> resolver.bulkInsert(row, new ContentValues[]{vehicle(5, "a")}));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(row, vehicle(5, "a"), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(row, null, null));
        assertNull(resolver.query(row, null, null, null, null));
    }
}
