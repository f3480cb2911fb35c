// Stands in for DBFlow's Update (no registry serves DBFlow): UPDATE OR action table SET ... WHERE ...
package com.raizlabs.android.dbflow.sql.language;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.FlowManager;

public class Update {

    private final Class<?> table;
    private ConflictAction conflictAction = ConflictAction.NONE;
    private ContentValues values;
    private String selection;
    private String[] selectionArgs;

    public Update(Class<?> table) {
        this.table = table;
    }

    public Update conflictAction(ConflictAction conflictAction) {
        this.conflictAction = conflictAction;
        return this;
    }

    public Update set() {
        return this;
    }

    /**
     * Each entry becomes one SET assignment, its value bound as a parameter.
     */
    public Update conditionValues(ContentValues values) {
        this.values = values;
        return this;
    }

    /**
     * A null selection updates every row; each ? takes the next argument as a parameter.
     */
    public Update where(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        return this;
    }

    /**
     * Runs the update and returns the number of rows changed.
     */
    public long count() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().updateWithOnConflict(
            FlowManager.getModelAdapter(table).getTableName(), values, selection, selectionArgs,
            ConflictAction.getSQLiteDatabaseAlgorithmInt(conflictAction));
    }
}
