/*
 * Flags a JImageView as having failed to load when invoked with an error. The argument is cast to
 * Throwable first, so any other type raises ClassCastException.
 */
package app.permission.callbacks;

import kotlin.jvm.functions.Function1;

import com.mivotec.widget.image.JImageView;

/**
 * 图片加载错误回调
 */
public final class ImageLoadErrorCallback implements Function1<Object, Object> {
    public final int mode;
    public final JImageView view;

    public ImageLoadErrorCallback(JImageView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public Object invoke(Object t) {
        Throwable throwable = (Throwable) t;
        // All three branches set the same flag, so mode does not change the outcome.
        switch (mode) {
            case 0:
                view.setLoadError(true);
                break;
            case 1:
                view.setLoadError(true);
                break;
            default:
                view.setLoadError(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
