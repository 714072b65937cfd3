package animation;

import android.animation.Animator;
import android.view.View;

/**
 * 动画（类型）工厂
 *
 */
public interface AnimatorFactory {
    /**
     * 创建动画
     *
     * @param itemView 待应用动画的项目视图
     * @return 动画实例
     */
    Animator createAnimator(View itemView);
}
