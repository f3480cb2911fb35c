/*
 * Holds build-time settings: database names and versions, content URI parts, a server endpoint and
 * boolean feature flags.
 */
package com.ixralin;

public class AppBuildSettings {

    public static final String DB_BASE_CONTENT_URI = "content://";
    public static final String DB_CONTENT_PROVIDER_AUTHORITY = "com.filoturk.contentprovider.authority";
    public static final String DB_NAME = "FiloturkDB";
    public static final int DB_VERSION = 4;

    public static final String ROOM_DB_NAME = "FiloturkRoomDB";
    public static final int ROOM_DB_VERSION = 1;

    /**
     * Not final, so any code can reassign it at run time.
     */
    public static String Endpoint="https://ng.fleetapp.example";

    // Multiple server websocket
    public static final Boolean SOCKET_MULTIPLE_SERVER = true;

    /**
     * This flag and SHOW_SUPPORTPHONEIMAGE_ON_LOGIN both copy SOCKET_MULTIPLE_SERVER, so changing
     * that one value flips all three together.
     */
    public static final Boolean DB_MIGRATION_NEEDED_FOR_VERSION2 = SOCKET_MULTIPLE_SERVER;

    public static final Boolean SHOW_SUPPORTPHONEIMAGE_ON_LOGIN = SOCKET_MULTIPLE_SERVER;

    public static final Boolean SHOW_TELEKOM_COLORS_ON_PAGERTABSTRIP = false;
}
