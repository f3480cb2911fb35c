// Stands in for DBFlow's Select (no registry serves DBFlow): SELECT columns FROM table WHERE ...
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Select {

    private final String[] projection;
    private Class<?> table;
    private String selection;
    private String[] selectionArgs;

    /**
     * No columns, or a null array, selects every column.
     */
    public Select(String... projection) {
        this.projection = projection;
    }

    public Select from(Class<?> table) {
        this.table = table;
        return this;
    }

    /**
     * A null selection selects every row; each ? takes the next argument as a parameter.
     */
    public Select where(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        return this;
    }

    public Cursor query() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase().query(
            FlowManager.getModelAdapter(table).getTableName(), projection, selection, selectionArgs, null, null, null);
    }
}
