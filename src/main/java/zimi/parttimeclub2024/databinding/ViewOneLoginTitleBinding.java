package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import zimi.parttimeclub2024.R;

/**
 * ViewOneLoginTitleBinding 类用于管理 view_one_login_title.xml 布局的数据绑定。
 * 该类使用 ViewBinding 技术将布局中的视图与代码逻辑相连接，简化了视图的引用和管理。
 *
 * @see ViewBinding 实现的是 ViewBinding 接口，用于生成绑定类以简化视图操作。
 */
public final class ViewOneLoginTitleBinding implements ViewBinding { // 定义一个名为 ViewOneLoginTitleBinding 的类，implements ViewBinding 接口。

    private final FrameLayout rootView; // 私有成员变量，用于保存根视图，类型为 FrameLayout，在数据绑定中作为最外层的视图。

    public final ImageView close; // 公开成员变量 close，定义一个 ImageView 类型的视图组件。

    public final TextView tourist; // 公开成员变量 tourist，定义一个 TextView 类型的视图组件。

    private ViewOneLoginTitleBinding(FrameLayout rootView, ImageView close, TextView tourist) { // 私有构造函数，接受根视图、关闭图标和游客文本视图作为参数。
        this.rootView = rootView; // 构造函数内部赋值，设置根视图。
        this.close = close; // 设置关闭图标。
        this.tourist = tourist; // 设置游客文本视图。
    }

    @Override // 注释，表示该方法是从父接口实现的。
    public FrameLayout getRoot() { // 方法，返回根视图对象。
        return rootView; // 直接返回根视图对象。
    }

    public static ViewOneLoginTitleBinding inflate(LayoutInflater inflater) { // 静态方法，用于填充视图布局。
        return inflate(inflater, null, false); // 调用带参数的 inflate 方法，不附加到父视图。
    }

    public static ViewOneLoginTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { // 静态方法，用于从指定父视图中填充布局。
        // Attach is forced to false so that bind always gets the layout's FrameLayout root. When
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.view_one_login_title, parent, false); // 使用 LayoutInflater 加载布局文件，得到根视图。
        if (attachToParent) { // 检查是否需要将根视图添加到父视图。
            parent.addView(root); // 如果需要，将根视图附加到父视图中。
        }
        return bind(root); // 返回绑定后的 ViewOneLoginTitleBinding 实例。
    }

    public static ViewOneLoginTitleBinding bind(View rootView) { // 静态方法，用于将视图与绑定类相连。
        int id; // 声明一个整型变量 id，用于记录视图的 ID。
        // close is checked before tourist. If both are missing, only close is reported, because id
        // still holds the first id whose lookup returned null.
        missingId: { // 自定义 label，用于标记缺失视图 ID 的情况。
            id = R.id.close; // 对应寻找关闭图标的视图 ID。
            ImageView close = (ImageView) AppUtils.findChildViewById(id, rootView); // 查找根视图中的关闭图标。
            if (close == null) { // 如果找不到该视图。
                break missingId; // 跳出 label missingId，进行错误处理。
            }

            id = R.id.tourist; // 对应寻找游客文本视图的 ID。
            TextView tourist = (TextView) AppUtils.findChildViewById(id, rootView); // 查找根视图中的游客文本视图。
            if (tourist == null) { // 如果找不到该视图。
                break missingId; // 同样跳出。
            }

            // Both children were found before this point, but the root must also be a FrameLayout,
            // or this cast throws ClassCastException.
            return new ViewOneLoginTitleBinding((FrameLayout) rootView, close, tourist); // 实例化并返回绑定后的 ViewOneLoginTitleBinding 对象。
        }
        // id is always set here, because only a break reaches this line. The message carries the
        // full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id); // 获取缺失的资源名称。
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出异常，提示缺少必需的视图 ID。
    }
}
