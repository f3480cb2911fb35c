/*
 * Describes the MessagesContactModel table to the database layer: its name, its creation statement
 * keyed by integer id, and how key clashes are settled.
 */
package com.ixralin.data;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MessagesContactModel$Adapter extends ModelAdapter {

    @Override
    public String getTableName() {
        return AppDatabase.MessagesContactModel.ENDPOINT;
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE `MessagesContactModel`(`id` INTEGER PRIMARY KEY, `name` TEXT)";
    }

    /**
     * Rows that the server sends again replace the ones stored.
     */
    @Override
    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public ConflictAction getUpdateOnConflictAction() {
        // An update that would reuse an existing id stops with a constraint error, and SQLite
        // undoes that statement's changes.
        return ConflictAction.ABORT;
    }
}
