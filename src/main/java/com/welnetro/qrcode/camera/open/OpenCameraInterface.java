package com.welnetro.qrcode.camera.open;

import android.hardware.Camera;

import com.welnetro.core.utils.LogHelper;

public final class OpenCameraInterface {
    public static final int NO_REQUESTED_CAMERA = -1;

    private static final String TAG = LogHelper.makeLogTag(OpenCameraInterface.class);

    /**
     * Opens a rear-facing camera if one exists, or camera #0 if no rear-facing camera
     * exists. If {@code cameraId} is non-negative, this method will attempt to open the
     * given camera ID. Otherwise a default will be chosen.
     *
     * @param cameraId index of the camera to use, or -1 for "no preference"
     * @return handle to {@link OpenCamera} that was opened, or null if none could be opened
     */
    public static OpenCamera open(int cameraId) {
        // With no cameras, return null before any index is used.
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }

        // Any negative id means no preference, not only NO_REQUESTED_CAMERA.
        boolean explicitRequest = cameraId >= 0;

        Camera.CameraInfo selectedCameraInfo = null;
        if (!explicitRequest) {
            // Select a camera if no explicit camera requested
            int index = 0;
            while (index < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);

                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    selectedCameraInfo = cameraInfo;
                    break;
                }
                index++;
            }
            // equals numCameras when no rear-facing camera was found
            cameraId = index;
        } else {
            selectedCameraInfo = new Camera.CameraInfo();
            if (cameraId < numCameras) {
                Camera.getCameraInfo(cameraId, selectedCameraInfo);
            }
        }

        Camera camera = null;

        // An explicit id at or above numCameras is only logged and yields null. A default search
        // that found no back camera falls back to camera 0.
        if (cameraId < numCameras) {
            LogHelper.i(TAG, "opening camera #: ", cameraId);
            camera = Camera.open(cameraId);
        } else {
            if (explicitRequest) {
                LogHelper.w(TAG, "Requested Camera don`t exist :", cameraId);
            } else {
                LogHelper.i(TAG, "No Camera facing", CameraFacing.BACK
                        , "; return camera #0");
                camera = Camera.open(0);
                cameraId = 0;
                // Info is reread for camera 0 because the search left selectedCameraInfo null.
                selectedCameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(0, selectedCameraInfo);
            }
        }

        if (camera == null) {
            return null;
        }

        return new OpenCamera(cameraId, camera,
                CameraFacing.values()[selectedCameraInfo.facing], selectedCameraInfo.orientation);
    }
}
