package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivotec.widget.image.JImageView;

import zimi.parttimeclub2024.R;

/**
 * ViewSquareBannerBinding 类用于管理 view_square_banner.xml 布局的数据绑定。
 * 该类通过 ViewBinding 提供对布局中视图组件的访问，简化了视图引用的管理。
 *
 * @see ViewBinding 实现了 ViewBinding 接口，提供了创建绑定类的能力。
 */
public final class ViewSquareBannerBinding implements ViewBinding { // 定义一个名为 ViewSquareBannerBinding 的类，实现 ViewBinding 接口。
  private final JImageView rootView; // 定义一个私有成员变量 rootView，类型为 JImageView，作为该布局的根视图。

  public final JImageView ivBanner; // 声明一个公共成员变量 ivBanner，类型为 JImageView，用于引用布局中的 JImageView 组件。

  private ViewSquareBannerBinding(JImageView rootView, JImageView ivBanner) { // 定义私有构造函数，接受 rootView 和 ivBanner 作为参数。
    this.rootView = rootView; // 将传入的 rootView 赋值给私有成员变量。
    this.ivBanner = ivBanner; // 将传入的 ivBanner 赋值给公共成员变量。
  }

  @Override
  public JImageView getRoot() { // 实现 ViewBinding 接口的 getRoot 方法，返回根视图 JImageView。
    return rootView; // 返回私有成员变量 rootView。
  }

  public static ViewSquareBannerBinding inflate(LayoutInflater inflater) { // 定义静态方法 inflate，接受一个 LayoutInflater 参数。
    return inflate(inflater, null, false); // 调用另一个 inflate 方法，带有 parent 参数和 attachToParent。
  }

  public static ViewSquareBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { // 定义带参数的 inflate 方法，支持父视图和标记。
    View root = inflater.inflate(R.layout.view_square_banner, parent, false); // 使用 LayoutInflater 从 xml 布局资源加载布局，并返回根视图。
    if (attachToParent) { // 如果需要附加到父视图。
      parent.addView(root); // 将根视图添加到父视图中。
    }
    return bind(root); // 返回绑定的 ViewSquareBannerBinding 实例。
  }

  public static ViewSquareBannerBinding bind(View rootView) { // 定义静态方法 bind，接受根视图作为参数，并返回 ViewSquareBannerBinding 实例。
    // A null root is rejected by name before the cast. Without this check, a null would flow
    // silently into the binding fields.
    if (rootView == null) { // 检查根视图是否为空。
      throw new NullPointerException("rootView"); // 如果为空，抛出 NullPointerException 异常。
    }

    // The layout's root is itself the banner view, so rootView and ivBanner end up as the same
    // JImageView object. A non-JImageView root throws ClassCastException.
    JImageView ivBanner = (JImageView) rootView; // 将根视图强制转换为 JImageView 类型。

    return new ViewSquareBannerBinding((JImageView) rootView, ivBanner); // 返回一个新的 ViewSquareBannerBinding 实例，传入转换后的根视图和 ivBanner。
  }
}
