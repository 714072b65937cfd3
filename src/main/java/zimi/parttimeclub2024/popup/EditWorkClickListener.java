package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see EditWorkView
 */
public final class EditWorkClickListener implements View.OnClickListener { // 定义一个名为 EditWorkClickListener 的类，实现 View.OnClickListener 接口
    /**
     * The codes run 0 close, 1 work end, 2 work start and 3 submit. Any other value, not just 4,
     * runs delete, so a stray code triggers delete.
     */
    public final int switchField; // 定义一个公共的、整型的常量 switchField
    public final EditWorkView view; // 定义一个公共的、EditWorkView 类型的常量 view

    public EditWorkClickListener(EditWorkView editWorkView, int i) { // 构造函数，接受一个 EditWorkView 和一个整数作为参数
        this.switchField = i; // 初始化 switchField
        this.view = editWorkView; // 初始化 view
    } // 构造函数结束

    @Override // 表示当前方法实现接口方法
    public final void onClick(View it) { // onClick 方法，处理点击事件
        switch (switchField) { // 根据 switchField 的值切换逻辑
            case 0: // 当 switchField 为 0 时
                EditWorkView.onCloseClick(view, it); // 调用 onCloseClick 方法
                break; // 结束 case
            case 1: // 当 switchField 为 1 时
                EditWorkView.onWorkEndClick(view, it); // 调用 onWorkEndClick 方法
                break; // 结束 case
            case 2: // 当 switchField 为 2 时
                EditWorkView.onWorkStartClick(view, it); // 调用 onWorkStartClick 方法
                break; // 结束 case
            case 3: // 当 switchField 为 3 时
                EditWorkView.onSubmitClick(view, it); // 调用 onSubmitClick 方法
                break; // 结束 case
            default: // 默认情况
                EditWorkView.onDeleteClick(view, it); // 调用 onDeleteClick 方法
                break; // 结束 default
        } // 结束 switch
    } // 方法结束
} // 类结束
