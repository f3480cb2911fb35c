/*
 * Fields matching the MessageModel table's columns: id key, contactId, text.
 */
package com.ixralin.data;

public class MessageModel {
    public long id;
    public long contactId;
    public String text;
}
