/*
 * Describes the AddressBookModel table to the database layer: its name, its creation statement
 * keyed by integer id, and how key clashes are settled.
 */
package com.ixralin.data;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class AddressBookModel$Adapter extends ModelAdapter {

    @Override
    public String getTableName() {
        return AppDatabase.AddressBookModel.ENDPOINT;
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE `AddressBookModel`(`id` INTEGER PRIMARY KEY, `name` TEXT, `address` TEXT)";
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
        // An update that would give a row an id already in use fails with a constraint error and
        // changes nothing.
        return ConflictAction.ABORT;
    }
}
