package com.ixralin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.filoturk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "filoturk";
  public static final int VERSION_CODE = 159;
  public static final String VERSION_NAME = "3.17.0";
  public static final String LocationEndpoint = "https://lstest.fleetapp.example/ls";
  public static final String TestWebSocketEndpoint = "https://test001.testnet.fleetapp.example/ws";
  public static final String WebSocketEndpoint = "https://ws.fleetapp.example";
  public static final String wldRequest = "/wld/apiurl";
}
