/*
 * Fields matching the AddressBookModel table's columns, with id as key.
 */
package com.ixralin.data;

public class AddressBookModel {
    public long id;
    public String name;
    public String address;
}
