/*
 * Loads images for uCrop through Glide. One overload decodes a Uri to a Bitmap limited to the
 * given size and delivers it through CropCallbackTarget; the other shows a URL in an ImageView at
 * 180 by 180.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.yalantis.ucrop.UCropImageEngine;

public final class GlideImageEngine implements UCropImageEngine {
    @Override
    public final void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
        Glide.with(context).asBitmap().load(uri)
                .override(maxWidth, maxHeight)
                .into(new CropCallbackTarget(call));
    }

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        // Loading is the default; only a destroyed Activity, given directly or as a
        // ContextWrapper's base, blocks it, so other contexts always load.
        boolean canLoadImage = true;

        if (context instanceof Activity) {
            canLoadImage = !ActivityCompatHelper.isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                canLoadImage = !ActivityCompatHelper.isDestroy(activity);
            }
        }

        if (canLoadImage) {
            Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView);
        }
    }
}
