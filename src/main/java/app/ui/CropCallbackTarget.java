package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

import transition.GlideTransition;

/**
 * Passes a Glide load result to a uCrop callback. A null callback turns both events into no-ops.
 */
public final class CropCallbackTarget extends com.bumptech.glide.request.target.c_2 {
    public final UCropImageEngine.OnCallbackListener callback;

    public CropCallbackTarget(UCropImageEngine.OnCallbackListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        UCropImageEngine.OnCallbackListener listener = this.callback;
        if (listener != null) {
            listener.onCall(null);
        }
    }

    @Override
    public final void onResourceReady(Object resource, GlideTransition glideTransition) {
        // The cast assumes the request decodes to a Bitmap. Any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        UCropImageEngine.OnCallbackListener listener = this.callback;
        if (listener != null) {
            listener.onCall(bitmap);
        }
    }
}
