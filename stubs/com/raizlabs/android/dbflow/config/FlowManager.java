// Stands in for DBFlow's FlowManager (no registry serves DBFlow): finds the app's databases, tables
// and model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder;

    /**
     * Builds the app's database holder once for the given application context.
     */
    public static synchronized void init(Context newContext) {
        if (context != newContext) {
            try {
                holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + HOLDER_CLASS, e);
            }
            context = newContext;
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * An unknown name gives null in this stub, unlike DBFlow's FlowManager, which throws
     * InvalidDBConfiguration saying that database was not found.
     */
    public static BaseDatabaseDefinition getDatabase(String databaseName) {
        return holder.databaseForName.get(databaseName);
    }

    public static BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return holder.databaseForTable.get(table);
    }

    public static Class<?> getTableClassForName(String databaseName, String tableName) {
        return getDatabase(databaseName).modelTableNames.get(tableName);
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        return getDatabaseForTable(table).modelAdapters.get(table);
    }
}
