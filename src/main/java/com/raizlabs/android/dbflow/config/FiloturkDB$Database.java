/*
 * Registers five model classes with a DBFlow database definition named "FiloturkDB", and records
 * schema migrations by the version they upgrade to. The constructor fills the holder and the
 * inherited migrationMap, models, modelTableNames and modelAdapters. The overridden getters read
 * the version from AppDatabase.VERSION and turn off foreign keys, backup and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.ixralin.data.AddressBookModel;
import com.ixralin.data.AddressBookModel$Adapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.MessageModel;
import com.ixralin.data.MessageModel$Adapter;
import com.ixralin.data.MessagesContactModel;
import com.ixralin.data.MessagesContactModel$Adapter;
import com.ixralin.data.Migration2;
import com.ixralin.data.Migration3NotificationModel;
import com.ixralin.data.Migration3VehicleModel;
import com.ixralin.data.Migration4NotificationModel;
import com.ixralin.data.NotificationModel;
import com.ixralin.data.NotificationModel$Adapter;
import com.ixralin.data.VehicleModel;
import com.ixralin.data.VehicleModel$Adapter;
import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

public final class FiloturkDB$Database extends BaseDatabaseDefinition {

  public FiloturkDB$Database(DatabaseHolder holder) {
    holder.putDatabaseForTable(NotificationModel.class, this);
    holder.putDatabaseForTable(MessageModel.class, this);
    holder.putDatabaseForTable(VehicleModel.class, this);
    holder.putDatabaseForTable(AddressBookModel.class, this);
    holder.putDatabaseForTable(MessagesContactModel.class, this);

    // Migrations keyed by the database version they upgrade to
    List<Migration> migrations = new ArrayList<>();
    // The list is stored in the map before it is filled. The map keeps the same reference, so the
    // adds below still land in version 2's entry. Reassigning migrations afterwards starts a fresh
    // list and leaves the stored one intact.
    migrationMap.put(2, migrations);
    migrations.add(new Migration2());
    migrations = new ArrayList<>();
    migrationMap.put(3, migrations);
    // Version 3 holds two migrations, kept in insertion order: vehicle first, then notification.
    migrations.add(new Migration3VehicleModel());
    migrations.add(new Migration3NotificationModel());
    migrations = new ArrayList<>();
    migrationMap.put(4, migrations);
    migrations.add(new Migration4NotificationModel());

    models.add(NotificationModel.class);
    // The string key maps a table name back to its model class for lookups by name. Each model
    // gets the same three registrations in this order.
    modelTableNames.put("NotificationModel", NotificationModel.class);
    modelAdapters.put(NotificationModel.class, new NotificationModel$Adapter());

    models.add(MessageModel.class);
    modelTableNames.put("MessageModel", MessageModel.class);
    modelAdapters.put(MessageModel.class, new MessageModel$Adapter());

    models.add(VehicleModel.class);
    modelTableNames.put("VehicleModel", VehicleModel.class);
    modelAdapters.put(VehicleModel.class, new VehicleModel$Adapter());

    models.add(AddressBookModel.class);
    modelTableNames.put("AddressBookModel", AddressBookModel.class);
    modelAdapters.put(AddressBookModel.class, new AddressBookModel$Adapter());

    models.add(MessagesContactModel.class);
    modelTableNames.put("MessagesContactModel", MessagesContactModel.class);
    modelAdapters.put(MessagesContactModel.class, new MessagesContactModel$Adapter());

  }

  @Override
  public final int getDatabaseVersion() {
    // The migration keys 2 to 4 are upgrade targets, so this value decides which of them come into
    // play.
    return AppDatabase.VERSION;
  }

  @Override
  public final String getDatabaseName() {
    return "FiloturkDB";
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }
}
