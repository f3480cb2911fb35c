/*
 * Serves five DBFlow tables through an Android ContentProvider. A static UriMatcher turns each
 * table path under the authority into an int code. Every operation switches on that code, finds
 * the table class by name through FlowManager, and then either runs a DBFlow Select, Delete or
 * Update or inserts straight into the writable SQLiteDatabase. Insert, delete and update send
 * change notices on the request URI, and query ties its cursor to that URI so those notices reach
 * it; bulkInsert sends none. Each operation except query throws IllegalArgumentException on an
 * unknown URI, while query returns null.
 */
package com.ixralin.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class AppDatabase$Provider extends BaseContentProvider {

    /**
     * Must equal AppDatabase.CONTENT_PROVIDER_AUTHORITY, because the CONTENT_URI values built
     * there carry that string as their authority. A URI with any other authority never matches, so
     * it is rejected or answered with null.
     */
    private static final String AUTHORITY = "com.filoturk.contentprovider.authority";
    /**
     * Key for every FlowManager lookup here, both for resolving a table class from its name and
     * for getting the writable database, and also the value getDatabaseName returns; it repeats
     * AppDatabase.NAME as a separate literal.
     */
    private static final String DATABASE_NAME = "FiloturkDB";

    /**
     * Starts from NO_MATCH, so match returns -1 for any URI not registered below, and each switch
     * then falls to its default branch.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The codes only need to differ from each other and from NO_MATCH. Adding a table needs a code
     * here, a registration in the static block and a case in every method's switch.
     */
    private static final int VehicleModel_CONTENT_URI = 0;
    private static final int AddressBookModel_CONTENT_URI = 1;
    private static final int NotificationModel_CONTENT_URI = 2;
    private static final int MessageModel_CONTENT_URI = 3;
    private static final int MessagesContactModel_CONTENT_URI = 4;

    static {
        MATCHER.addURI(AUTHORITY, AppDatabase.VehicleModel.ENDPOINT, VehicleModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY, AppDatabase.AddressBookModel.ENDPOINT, AddressBookModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY, AppDatabase.NotificationModel.ENDPOINT, NotificationModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY, AppDatabase.MessageModel.ENDPOINT, MessageModel_CONTENT_URI);
        MATCHER.addURI(AUTHORITY, AppDatabase.MessagesContactModel.ENDPOINT, MessagesContactModel_CONTENT_URI);
    }

    /**
     * Returns the same name that every FlowManager call in this class uses.
     */
    @Override
    public final String getDatabaseName() {
        return DATABASE_NAME;
    }

    /**
     * Every known code yields a directory type, vnd.android.cursor.dir/ followed by the endpoint,
     * e.g. vnd.android.cursor.dir/MessageModel for code 3. No single-item type exists because no
     * id paths are registered, and unknown URIs throw.
     */
    @Override
    public final String getType(Uri uri) {
        String type;
        switch(MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/" + AppDatabase.VehicleModel.ENDPOINT;
                break;
            case AddressBookModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/" + AppDatabase.AddressBookModel.ENDPOINT;
                break;
            case NotificationModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/" + AppDatabase.NotificationModel.ENDPOINT;
                break;
            case MessageModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/" + AppDatabase.MessageModel.ENDPOINT;
                break;
            case MessagesContactModel_CONTENT_URI:
                type = "vnd.android.cursor.dir/" + AppDatabase.MessagesContactModel.ENDPOINT;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        return type;
    }

    /**
     * Projection, selection and selectionArgs pass straight into a DBFlow Select on the table
     * resolved from the endpoint name. For an unknown URI, retCursor stays null and null is
     * returned instead of an exception being thrown.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        Cursor retCursor;
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI:
                // getTableClassForName maps the endpoint string to a registered model class by
                // table name, so the endpoint has to match that class's table name for the lookup
                // to find it.
                retCursor = new Select(projection)
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .query();
                break;
            case AddressBookModel_CONTENT_URI:
                // Same query against the AddressBookModel table, code 1.
                retCursor = new Select(projection)
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .query();
                break;
            case NotificationModel_CONTENT_URI:
                // Same query against the NotificationModel table, code 2.
                retCursor = new Select(projection)
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .query();
                break;
            case MessageModel_CONTENT_URI:
                // Same query against the MessageModel table, code 3.
                retCursor = new Select(projection)
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .query();
                break;
            case MessagesContactModel_CONTENT_URI:
                // Same query against the MessagesContactModel table, code 4.
                retCursor = new Select(projection)
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .query();
                break;

            default:
                retCursor = null;
        }

        // Binds the cursor to the requested URI, so a later notifyChange on that URI from insert,
        // update or delete marks it as changed and lets its observers re-query. Skipped when no
        // table matched.
        if (retCursor != null) {
            retCursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return retCursor;
    }

    /**
     * Writes the raw ContentValues with SQLiteDatabase.insertWithOnConflict rather than through a
     * model object. The endpoint string is passed as the SQL table name, so it must be the real
     * table name, and the model adapter is consulted only for its insert conflict action.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {

        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI: {
                // getSQLiteDatabaseAlgorithmInt turns the adapter's DBFlow conflict action into
                // the SQLiteDatabase CONFLICT_ int that insertWithOnConflict expects.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.VehicleModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, _id);
            }
            case AddressBookModel_CONTENT_URI: {
                // Same insert into the AddressBookModel table, with the same notice and
                // appended-id result.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.AddressBookModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, _id);
            }
            case NotificationModel_CONTENT_URI: {
                // Same insert into the NotificationModel table, with the same notice and
                // appended-id result.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.NotificationModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, _id);
            }
            case MessageModel_CONTENT_URI: {
                // Same insert into the MessageModel table, with the same notice and appended-id
                // result.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.MessageModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, _id);
            }
            case MessagesContactModel_CONTENT_URI: {
                // Same insert into the MessagesContactModel table, with the same notice and
                // appended-id result.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.MessagesContactModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                getContext().getContentResolver().notifyChange(uri, null);
                return ContentUris.withAppendedId(uri, _id);
            }

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Inserts one ContentValues row the same way insert does, but reports a count instead of a
     * URI. It sends no change notice, so cursors registered by query are not told about rows added
     * here.
     */
    @Override
    protected final int bulkInsert(Uri uri, ContentValues values) {

        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI: {
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.VehicleModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                // The row id becomes a count: id 5 returns 1, a failed or ignored insert's -1
                // returns 0, and an id of 0 would also return 0.
                return _id > 0 ? 1 : 0;
            }
            case AddressBookModel_CONTENT_URI: {
                // Same single-row insert into the AddressBookModel table, counted as 1 or 0.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.AddressBookModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                return _id > 0 ? 1 : 0;
            }
            case NotificationModel_CONTENT_URI: {
                // Same single-row insert into the NotificationModel table, counted as 1 or 0.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.NotificationModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                return _id > 0 ? 1 : 0;
            }
            case MessageModel_CONTENT_URI: {
                // Same single-row insert into the MessageModel table, counted as 1 or 0.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.MessageModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                return _id > 0 ? 1 : 0;
            }
            case MessagesContactModel_CONTENT_URI: {
                // Same single-row insert into the MessagesContactModel table, counted as 1 or 0.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT));

                long _id = FlowManager.getDatabase(DATABASE_NAME).getWritableDatabase().
                    insertWithOnConflict(AppDatabase.MessagesContactModel.ENDPOINT,
                        null, values, ConflictAction.getSQLiteDatabaseAlgorithmInt(adapter.getInsertOnConflictAction()));
                return _id > 0 ? 1 : 0;
            }

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Deletes the rows that the selection matches and returns how many were deleted.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {

        // Each case builds a DBFlow Delete on the table resolved from the endpoint name and
        // applies the raw selection and its arguments as the WHERE clause. An unknown URI throws
        // rather than returning 0.
        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI: {
                long count = new Delete()
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .count();

                // Observers are told only when count is positive, so a delete that matches nothing
                // leaves cursors from query untouched. The long count is narrowed to int for the
                // ContentProvider return type.
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case AddressBookModel_CONTENT_URI: {
                // Same delete on the AddressBookModel table, with the same notice rule.
                long count = new Delete()
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case NotificationModel_CONTENT_URI: {
                // Same delete on the NotificationModel table, with the same notice rule.
                long count = new Delete()
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case MessageModel_CONTENT_URI: {
                // Same delete on the MessageModel table, with the same notice rule.
                long count = new Delete()
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case MessagesContactModel_CONTENT_URI: {
                // Same delete on the MessagesContactModel table, with the same notice rule.
                long count = new Delete()
                    .from(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT))
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Every case follows the steps commented in the VehicleModel case, and an unknown URI throws
     * rather than returning 0. Insert and update read separate conflict actions from the same
     * adapter, so the two operations can resolve a constraint clash in different ways.
     */
    @Override
    public int update(Uri uri, ContentValues values,
        String selection, String[] selectionArgs) {

        switch (MATCHER.match(uri)) {
            case VehicleModel_CONTENT_URI: {
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT));

                // The update uses the adapter's update conflict action and turns each
                // ContentValues entry into a SET assignment. count is the number of rows changed.
                long count = new Update(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.VehicleModel.ENDPOINT))
                    .conflictAction(adapter.getUpdateOnConflictAction())
                    .set()
                    .conditionValues(values)
                    .where(selection, selectionArgs)
                    .count();

                // A count of zero, from no matching rows, sends no notice and returns 0.
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case AddressBookModel_CONTENT_URI: {
                // Same update on the AddressBookModel table, with the same notice rule.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT));

                long count = new Update(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.AddressBookModel.ENDPOINT))
                    .conflictAction(adapter.getUpdateOnConflictAction())
                    .set()
                    .conditionValues(values)
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case NotificationModel_CONTENT_URI: {
                // Same update on the NotificationModel table, with the same notice rule.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT));

                long count = new Update(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.NotificationModel.ENDPOINT))
                    .conflictAction(adapter.getUpdateOnConflictAction())
                    .set()
                    .conditionValues(values)
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case MessageModel_CONTENT_URI: {
                // Same update on the MessageModel table, with the same notice rule.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT));

                long count = new Update(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessageModel.ENDPOINT))
                    .conflictAction(adapter.getUpdateOnConflictAction())
                    .set()
                    .conditionValues(values)
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }
            case MessagesContactModel_CONTENT_URI: {
                // Same update on the MessagesContactModel table, with the same notice rule.
                ModelAdapter adapter = FlowManager.getModelAdapter(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT));

                long count = new Update(FlowManager.getTableClassForName(DATABASE_NAME, AppDatabase.MessagesContactModel.ENDPOINT))
                    .conflictAction(adapter.getUpdateOnConflictAction())
                    .set()
                    .conditionValues(values)
                    .where(selection, selectionArgs)
                    .count();

                if (count > 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                }

                return (int) count;
            }

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
