/*
 * Fields matching the VehicleModel table's columns, id being the key.
 */
package com.ixralin.data;

public class VehicleModel {
    public long id;
    public String name;
    public String plate;
    public String driver;
}
