package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import zimi.parttimeclub2024.R;

/**
 * ItemWorkExperienceBinding 类用于管理 item_work_experience.xml 布局的数据绑定。
 * 该类通过 ViewBinding 提供对布局中视图组件的访问，简化了视图引用的管理。
 */
public final class ItemWorkExperienceBinding implements ViewBinding { // 定义一个名为 ItemWorkExperienceBinding 的类，实现 ViewBinding 接口，用于管理布局 item_work_experience.xml 的数据绑定。

    private final LinearLayout rootView; // 根视图，类型为 LinearLayout，表示该布局的根视图。

    public final TextView tvCompanyName; // 显示公司名称的 TextView 实例，表示单位名字。

    public final TextView tvWorkDescription; // 显示工作描述的 TextView 实例，表示工作经历描述。

    public final TextView tvWorkRange; // 显示工作时间范围的 TextView 实例，表示具体工作时间。

    private ItemWorkExperienceBinding(LinearLayout rootView, TextView tvCompanyName, TextView tvWorkDescription, TextView tvWorkRange) { // 私有构造函数，初始化绑定的视图实例。
        this.rootView = rootView; // 初始化根视图。
        this.tvCompanyName = tvCompanyName; // 初始化公司名称 TextView。
        this.tvWorkDescription = tvWorkDescription; // 初始化工作描述 TextView。
        this.tvWorkRange = tvWorkRange; // 初始化工作时间范围 TextView。
    }

    @Override
    public LinearLayout getRoot() { // 获取 ViewBinding 中的根视图，实现必要的接口方法。
        return rootView; // 返回根视图 LinearLayout。
    }

    public static ItemWorkExperienceBinding inflate(LayoutInflater inflater) { // 静态方法，提供基本的布局填充功能。
        return inflate(inflater, null, false); // 调用带参数的 inflate 方法，不附加到父视图。
    }

    public static ItemWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { // 带参数的填充方法，用于灵活加载布局。
        // The layout is always inflated with attach set to false, even when attachToParent is
        // true. The attaching is done by addView below, so bind always gets the layout's own root
        // and not the parent.
        View root = inflater.inflate(R.layout.item_work_experience, parent, false); // 加载布局文件 item_work_experience.xml，并获取根视图。
        if (attachToParent) { // 如果需要附加布局到父视图。
            // parent must be non-null whenever attachToParent is true. The one-argument overload
            // passes a null parent with false, so it never reaches this line.
            parent.addView(root); // 将加载的视图添加到父视图中。
        }
        return bind(root); // 返回绑定的实例，连接视图与逻辑。
    }

    public static ItemWorkExperienceBinding bind(View rootView) { // 静态方法，将已加载的视图绑定到 ViewBinding 实例。
        int id; // 定义一个整型变量，用于存储视图 ID。
        // The views are looked up in a fixed order, and id keeps the last id tried. The exception
        // after the block therefore names the first missing view.
        missingId: // 标签，处理视图 ID 缺失的情况。
        {
            id = R.id.tvCompanyName; // 获取公司名称 TextView 的 ID。
            TextView tvCompanyName = (TextView) AppUtils.findChildViewById(id, rootView); // 查找根视图下的公司名称 TextView。
            if (tvCompanyName == null) { // 如果未找到该视图。
                break missingId; // 跳出 missingId 块，处理缺少视图 ID 的情况。
            }

            id = R.id.tvWorkDescription; // 获取工作描述 TextView 的 ID。
            TextView tvWorkDescription = (TextView) AppUtils.findChildViewById(id, rootView); // 查找根视图下的工作描述 TextView。
            if (tvWorkDescription == null) { // 如果未找到该视图。
                break missingId; // 跳出 missingId 块，处理缺少视图 ID 的情况。
            }

            id = R.id.tvWorkRange; // 获取工作时间范围 TextView 的 ID。
            TextView tvWorkRange = (TextView) AppUtils.findChildViewById(id, rootView); // 查找根视图下的工作时间范围 TextView。
            if (tvWorkRange == null) { // 如果未找到该视图。
                break missingId; // 跳出 missingId 块，处理缺少视图 ID 的情况。
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here rather than at the lookups.
            return new ItemWorkExperienceBinding((LinearLayout) rootView, tvCompanyName, tvWorkDescription, tvWorkRange); // 返回绑定的实例，连接根视图和相应的视图实例。
        }
        // getResourceName gives the full "package:type/entry" form. For example, a missing work
        // range view yields a name ending in ":id/tvWorkRange".
        String missingId = rootView.getResources().getResourceName(id); // 获取缺失视图 ID 的资源名称。
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出空指针异常，指示缺失的视图 ID。
    }
}
