/*
 * Lists camera directions; declaration order is indexed by Camera.CameraInfo.facing values.
 */
package com.welnetro.qrcode.camera.open;

public enum CameraFacing {
    BACK,

    FRONT
}
