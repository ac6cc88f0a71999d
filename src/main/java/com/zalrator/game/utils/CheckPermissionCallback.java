/*
 * Receives one permission check's result: true only when every checked permission is granted.
 */
package com.zalrator.game.utils;

public interface CheckPermissionCallback {
    void callback(boolean hasAllPermissions);
}
