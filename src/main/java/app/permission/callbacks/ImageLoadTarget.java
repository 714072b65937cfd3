/*
 * Receives a Glide bitmap load into a JImageView and resizes the view so its height keeps the
 * bitmap's aspect ratio at the view's width, then shows the bitmap. A failed load logs the url and
 * shows the error drawable; the url is used only for that log line.
 */
package app.permission.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivotec.core.JLog;
import com.mivotec.widget.image.JImageView;

/**
 * 图片加载目标类
 * 负责处理Glide图片加载完成后的尺寸调整
 */
public final class ImageLoadTarget extends BitmapImageViewTarget {
    public final JImageView imageView;
    public final String url;

    public ImageLoadTarget(JImageView imageView, String url) {
        super(imageView);
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        JLog.INSTANCE.i("加载图片失败：" + url);
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The 1.0f factor forces float division; integer division would turn a bitmap 500 high and
        // 1000 wide into 0 instead of 0.5.
        float rate = bitmap.getHeight() * 1.0f / bitmap.getWidth();
        JLog.INSTANCE.i("加载图片：" + "宽" + bitmap.getWidth() + " * 高" + bitmap.getHeight());

        // 调整ImageView的宽高
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            // Height follows the layout width; e.g. width 300 with a 1000x500 bitmap gives 150. A
            // non-positive width such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) uses the width the
            // view was laid out with.
            int width = layoutParams.width > 0 ? layoutParams.width : imageView.getWidth();
            layoutParams.height = (int) (width * rate);
            JLog.INSTANCE.i("ImageView：" + "宽" + width + " * 高" + layoutParams.height);
        }
        // Setting the params back asks the view for a new layout, which is what makes the changed
        // height take effect.
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }
}
