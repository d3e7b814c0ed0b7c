/*
 * A SurfaceView that shows a camera's live preview. It registers itself as its own holder's
 * callback, so creating the surface starts the preview, and each surface change stops the held
 * camera, stores it again and restarts it. Callers can swap the public camera through setCamera or
 * restartPreview. Destroying the surface does nothing here.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder holder;
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        holder = getHolder();
        this.camera = camera;
        holder.addCallback(this);
        // Newer platform versions ignore the surface type.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void restartPreview(Camera newCamera) {
        // With no surface, nothing happens at all, and newCamera is not stored either.
        if (holder.getSurface() != null) {
            try {
                // Stopping a preview that never started may throw, so the error is swallowed and
                // the restart still goes ahead.
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            setCamera(newCamera);
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                StringBuilder message = new StringBuilder("Error starting camera preview: ");
                message.append(e.getMessage());
                Log.d("View", message.toString());
            }
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        restartPreview(camera);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // With a null camera the surface stays empty until a later restartPreview supplies
            // one.
            if (camera != null) {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("Error setting camera preview: ");
            message.append(e.getMessage());
            Log.d("View", message.toString());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
