/*
 * Process-wide single instance that holds the picture currently in front of the lens and an open
 * flag. The scan screen opens it on resume, pulls frames while it is open, and closes it on pause.
 * Every method is synchronized on the one instance, so a frame set by show() on one thread is seen
 * by requestPreviewFrame() on another.
 */
package com.quaranex.www.cyjs.main.QRCode.camera;

/**
 * Stand-in for the phone's back camera, which this host does not have: it hands the scan screen
 * the preview frame that is in front of the lens, as a camera gives it (the luminance plane of a
 * YUV frame, one byte a pixel, row by row). What is in front of the lens is set with show();
 * with nothing shown, or while the camera is closed, there is no frame.
 */
public class CameraManager {
    /**
     * One preview frame: width x height luminance bytes.
     */
    public static class Frame {
        /**
         * Stored as given, not copied, so changing the array afterwards changes what the next
         * decode sees.
         */
        public final byte[] data;
        public final int width;
        public final int height;

        public Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    private static final CameraManager instance = new CameraManager();

    /**
     * Survives close and reopen; closing only hides it from requestPreviewFrame.
     */
    private Frame inView;
    private boolean open;

    public static CameraManager get() {
        return instance;
    }

    public synchronized void openDriver() {
        open = true;
    }

    public synchronized void closeDriver() {
        open = false;
    }

    /**
     * Puts a picture in front of the lens (null takes it away).
     */
    public synchronized void show(Frame frame) {
        inView = frame;
    }

    /**
     * The current preview frame, or null when the camera is closed or sees nothing.
     */
    public synchronized Frame requestPreviewFrame() {
        // Returns the same Frame on every call until show changes it, so a picture left in view is
        // decoded again on every poll.
        return open ? inView : null;
    }
}
