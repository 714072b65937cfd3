package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

/**
 * VHomeJobTagsBinding 类用于管理布局 v_home_job_tags.xml 的数据绑定。
 * 该类通过 ViewBinding 提供对布局中视图组件的访问，简化视图与逻辑的关联。
 */
public final class VHomeJobTagsBinding implements ViewBinding { // 定义一个名为 VHomeJobTagsBinding 的类，该类实现 ViewBinding 接口。

    private final JTextView rootView; // 根视图，类型为 JTextView。

    private VHomeJobTagsBinding(JTextView rootView) { // 私有构造函数，接收 JTextView 类型的根视图。
        this.rootView = rootView; // 将传入的根视图赋值给成员变量 rootView。
    }

    @Override
    public JTextView getRoot() { // 获取根视图的 ViewBinding 方法。
        return rootView; // 返回根视图 rootView。
    }

    public static VHomeJobTagsBinding inflate(LayoutInflater inflater) { // 静态方法，提供布局填充功能。
        return inflate(inflater, null, false); // 调用带参数的 inflate 方法，不附加到父视图。
    }

    public static VHomeJobTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { // 带参数的填充方法，用于加载布局。
        View root = inflater.inflate(R.layout.v_home_job_tags, parent, false); // 加载布局文件 v_home_job_tags.xml，并获取根视图。
        if (attachToParent) { // 如果需要将该视图附加到父视图。
            parent.addView(root); // 将加载的根视图添加到父视图中。
        }
        return bind(root); // 返回绑定实例，连接视图与逻辑。
    }

    public static VHomeJobTagsBinding bind(View rootView) { // 静态方法，绑定布局文件中的视图。
        // This layout has no child views to look up, because the root itself is the bound view. A
        // null root is the only failure checked before the cast.
        if (rootView == null) { // 检查根视图是否为空。
            throw new NullPointerException("rootView"); // 抛出空指针异常，指示根视图为 null 的情况。
        }

        // The cast assumes the inflated root is a JTextView. Any other view type throws
        // ClassCastException instead of the missing-view exception used elsewhere.
        return new VHomeJobTagsBinding((JTextView) rootView); // 创建并返回 VHomeJobTagsBinding 实例，传入根视图作为参数。
    }
}
