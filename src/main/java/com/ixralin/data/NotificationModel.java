/*
 * Fields of the NotificationModel table; isRead is held there as INTEGER.
 */
package com.ixralin.data;

public class NotificationModel {
    public long id;
    public String title;
    public String message;
    public boolean isRead;
    public long vehicleId;
}
