package com.ixralin.data;

import android.net.Uri;

public class AppDatabase {

    public static final String BASE_CONTENT_URI = "content://";
    public static final String CONTENT_PROVIDER_AUTHORITY = "com.filoturk.contentprovider.authority";
    public static final String NAME = "FiloturkDB";
    public static final int VERSION = 4;

    /**
     * appendPath encodes each segment, so an argument such as a/b becomes the single segment
     * a%2Fb.
     */
    private static Uri buildUri(String... paths) {
        Uri.Builder builder = Uri.parse(BASE_CONTENT_URI + CONTENT_PROVIDER_AUTHORITY).buildUpon();
        for (String path : paths) {
            builder.appendPath(path);
        }
        return builder.build();
    }

    public static class VehicleModel {
        public static final String ENDPOINT = "VehicleModel";
        /**
         * Not final, so reassigning it changes the URI that every later reader sees.
         */
        public static Uri CONTENT_URI = buildUri(ENDPOINT);
    }

    public static class AddressBookModel {
        public static final String ENDPOINT = "AddressBookModel";
        public static Uri CONTENT_URI = buildUri(ENDPOINT);
    }

    public static class NotificationModel {
        public static final String ENDPOINT = "NotificationModel";
        public static Uri CONTENT_URI = buildUri(ENDPOINT);
    }

    public static class MessageModel {
        public static final String ENDPOINT = "MessageModel";
        public static Uri CONTENT_URI = buildUri(ENDPOINT);
    }

    public static class MessagesContactModel {
        public static final String ENDPOINT = "MessagesContactModel";
        public static Uri CONTENT_URI = buildUri(ENDPOINT);
    }
}
