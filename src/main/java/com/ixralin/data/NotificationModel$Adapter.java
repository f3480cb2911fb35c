/*
 * Describes the NotificationModel table to the database layer: its name, its creation statement
 * and how clashes on the id key are settled.
 */
package com.ixralin.data;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class NotificationModel$Adapter extends ModelAdapter {

    @Override
    public String getTableName() {
        return AppDatabase.NotificationModel.ENDPOINT;
    }

    @Override
    public String getCreationQuery() {
        // Already lists isRead and vehicleId, the columns the version 3 and 4 steps add, so new
        // and upgraded tables end up alike.
        return "CREATE TABLE `NotificationModel`(`id` INTEGER PRIMARY KEY, `title` TEXT, `message` TEXT, `isRead` INTEGER, `vehicleId` INTEGER)";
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
        return ConflictAction.ABORT;
    }
}
