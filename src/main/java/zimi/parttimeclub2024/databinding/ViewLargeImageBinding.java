package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

/**
 * ViewLargeImageBinding 类用于管理布局 view_large_image.xml 的数据绑定，
 * 实质与上述的其他 Binding 类似，采用 ViewBinding 来简化组件引用过程。
 *
 * @see ViewBinding 该类实现的是 ViewBinding 接口。
 */
public final class ViewLargeImageBinding implements ViewBinding { // 定义一个名为 ViewLargeImageBinding 的类，作为特定布局的管理器。

    private final FrameLayout rootView; // 定义根视图，类型为 FrameLayout，表示该布局的最外层容器。

    public final JButton btSaveQrCode; // 声明一个 JButton 类型的成员变量，用于保存二维码图像的按钮。

    public final JImageView ivLargeImage; // 声明一个 JImageView 类型的成员变量，用于显示大图。

    private ViewLargeImageBinding(FrameLayout rootView, JButton btSaveQrCode, JImageView ivLargeImage) { // 私有构造函数，用于创建该类的实例。
        this.rootView = rootView; // 将根视图赋值。
        this.btSaveQrCode = btSaveQrCode; // 将按钮赋值。
        this.ivLargeImage = ivLargeImage; // 将图像视图赋值。
    }

    @Override
    public FrameLayout getRoot() { // 方法用于获取根视图。
        return rootView; // 返回根视图对象。
    }

    /**
     * 此方法用于通过给定的 LayoutInflater 加载布局。
     * 
     * @param inflater 传入的 LayoutInflater 对象。
     * @return 返回新创建的 ViewLargeImageBinding 实例。
     */
    public static ViewLargeImageBinding inflate(LayoutInflater inflater) { // 静态方法，提供布局填充的功能。
        return inflate(inflater, null, false); // 调用带参数的静态方法，填充布局时不附加到父视图。
    }

    /**
     * 此方法用于通过给定的 LayoutInflater 加载布局，可指定父视图并决定是否附加。
     * 
     * @param inflater 传入的 LayoutInflater 对象。
     * @param parent 父视图组，指定此布局嵌入的位置。
     * @param attachToParent 是否将此布局作为 parent 的子视图。
     * @return 返回新创建的 ViewLargeImageBinding 实例。
     */
    public static ViewLargeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) { // 静态方法，支持父视图和附加选项。
        // Attach is forced to false so that bind receives the FrameLayout root and not the parent.
        // Attaching happens explicitly afterwards, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_large_image, parent, false); // 使用 LayoutInflater 创建视图并不附加到父视图。
        if (attachToParent) { // 判断是否需要将视图附加到父视图。
            parent.addView(root); // 如果需要，将视图添加到父视图中。
        }
        return bind(root); // 返回绑定后的 ViewLargeImageBinding 实例。
    }

    /**
     * 此方法用于绑定布局中的视图组件的实例。
     * 
     * @param rootView 要绑定的视图，即 FrameLayout。
     * @return 返回新创建的 ViewLargeImageBinding 实例，与布局中的视图组件相对应。
     */
    public static ViewLargeImageBinding bind(View rootView) { // 静态方法，根据提供的视图绑定实例。
        int id; // 定义一个整型变量用于保存 ID。
        // Lookups run button first, then image. Because id holds the id being tried when a lookup
        // returns null, the message after the block names exactly that view.
        missingId: { // 开始一个标记为 missingId 的块，用于处理视图缺失的情况。
            id = R.id.btSaveQrCode; // 设置 ID 为按钮 ID。
            JButton btSaveQrCode = (JButton) AppUtils.findChildViewById(id, rootView); // 查找对应的按钮视图。
            if (btSaveQrCode == null) { // 如果未找到该视图，则抛出异常。
                break missingId; // 跳出到 missingId 块。
            }

            id = R.id.ivLargeImage; // 设置 ID 为图像视图 ID。
            JImageView ivLargeImage = (JImageView) AppUtils.findChildViewById(id, rootView); // 查找对应的图像视图。
            if (ivLargeImage == null) { // 如果未找到该视图，则抛出异常。
                break missingId; // 跳出到 missingId 块。
            }

            // The root is cast to FrameLayout only after both children are found. A root of
            // another type still throws ClassCastException at this point.
            return new ViewLargeImageBinding((FrameLayout) rootView, btSaveQrCode, ivLargeImage); // 返回新绑定的 ViewLargeImageBinding 实例。
        }
        // This is reached only through a break, so id is always assigned here. getResourceName
        // also throws if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id); // 获取缺失视图的资源名称。
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // 抛出空指针异常，指示缺失视图。
    }
}
