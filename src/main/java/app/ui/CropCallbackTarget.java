/*
 * Glide target that forwards a decoded bitmap to a uCrop callback listener, and reports null to it
 * when the load is cleared.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CropCallbackTarget extends CustomTarget<Bitmap> {
    /**
     * May be null; both callbacks check it before calling.
     */
    public final UCropImageEngine.OnCallbackListener<Bitmap> callback;

    public CropCallbackTarget(UCropImageEngine.OnCallbackListener<Bitmap> callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        UCropImageEngine.OnCallbackListener<Bitmap> listener = this.callback;
        if (listener != null) {
            listener.onCall(null);
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideTransition) {
        // The request decodes to a Bitmap (asBitmap).
        UCropImageEngine.OnCallbackListener<Bitmap> listener = this.callback;
        if (listener != null) {
            listener.onCall(bitmap);
        }
    }
}
