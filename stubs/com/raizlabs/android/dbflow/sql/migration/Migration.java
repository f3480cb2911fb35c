// Stands in for DBFlow's Migration (no registry serves DBFlow): one step of a database upgrade.
package com.raizlabs.android.dbflow.sql.migration;

import android.database.sqlite.SQLiteDatabase;

public interface Migration {

    /**
     * Runs this step on the open database, inside the upgrade's transaction.
     */
    void migrate(SQLiteDatabase database);
}
