package com.raizlabs.android.dbflow.config;

/**
 * The app's databases, created as DBFlow's generated holder would; FlowManager.init builds it by
 * this class name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new FiloturkDB$Database(this);
    }
}
