/*
 * Fields matching the MessagesContactModel table's columns, id being the key.
 */
package com.ixralin.data;

public class MessagesContactModel {
    public long id;
    public String name;
}
