/*
 * Holds an opened camera together with its index, facing and orientation, all fixed at
 * construction. CaptureActivity uses the camera for preview and torch and the orientation both for
 * the display rotation and, via a modulo 180 test, to pick the crop mapping.
 */
package com.welnetro.qrcode.camera.open;

import android.hardware.Camera;

/**
 * An opened camera with its index, which way it faces and how its image is rotated.
 */
public final class OpenCamera {

    private final int index;
    private final Camera camera;
    private final CameraFacing facing;
    /**
     * Used as the display rotation, so CaptureActivity treats it as degrees.
     */
    private final int orientation;

    public OpenCamera(int index, Camera camera, CameraFacing facing, int orientation) {
        this.index = index;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public int getIndex() {
        return index;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        return "Camera #" + index + " : " + facing + ',' + orientation;
    }
}
