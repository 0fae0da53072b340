package com.tortevo.mobile.connected_apps.model;

/** How a connect or disconnect through the web page ended. */
public enum AppConnectionStatus {
    SUCCESS_CONNECT, SUCCESS_DISCONNECT, ERROR_CONNECT, ERROR_DISCONNECT
}
