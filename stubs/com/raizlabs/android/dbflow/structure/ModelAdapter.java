// Stands in for DBFlow's ModelAdapter (no registry serves DBFlow): what a model's table is and how
// its rows resolve conflicts.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.annotation.ConflictAction;

public abstract class ModelAdapter {

    public abstract String getTableName();

    /**
     * The CREATE TABLE statement of the table at the database's current version.
     */
    public abstract String getCreationQuery();

    public abstract ConflictAction getInsertOnConflictAction();

    public abstract ConflictAction getUpdateOnConflictAction();
}
