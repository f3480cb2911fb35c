// Stands in for DBFlow's Delete (no registry serves DBFlow): DELETE FROM table WHERE ...
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Delete {

    private Class<?> table;
    private String selection;
    private String[] selectionArgs;

    public Delete from(Class<?> table) {
        this.table = table;
        return this;
    }

    /**
     * A null selection deletes every row; each ? takes the next argument as a parameter.
     */
    public Delete where(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        return this;
    }

    /**
     * Runs the delete and returns the number of rows deleted.
     */
    public long count() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().delete(
            FlowManager.getModelAdapter(table).getTableName(), selection, selectionArgs);
    }
}
