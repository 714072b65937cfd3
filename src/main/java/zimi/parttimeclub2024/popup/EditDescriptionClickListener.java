package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see EditDescriptionView
 */
public final class EditDescriptionClickListener implements View.OnClickListener { // 定义一个名为 EditDescriptionClickListener 的类，实现 View.OnClickListener 接口
    /**
     * 0 selects cancel. Every other value runs submit, so an unexpected code submits instead of
     * failing.
     */
    public final int switchField; // 定义一个整数型变量 switchField
    public final EditDescriptionView view; // 定义一个 EditDescriptionView 类型的变量 view

    public EditDescriptionClickListener(EditDescriptionView editDescriptionView, int i) { // 定义构造函数，传入 EditDescriptionView 和整数
        this.switchField = i; // 初始化 switchField
        this.view = editDescriptionView; // 初始化 view
    } // 构造函数结束

    @Override // 重写 onClick 方法
    public final void onClick(View it) { // 当视图被点击时调用
        switch (switchField) { // 根据 switchField 的值选择分支
            case 0: // 当 switchField 为 0 时
                EditDescriptionView.onCancelClick(this.view, it); // 调用 EditDescriptionView 的 onCancelClick 方法
                break; // 跳出 switch 语句
            default: // 默认情况
                EditDescriptionView.onSubmitClick(this.view, it); // 调用 EditDescriptionView 的 onSubmitClick 方法
                break; // 跳出 switch 语句
        } // switch 语句结束
    } // onClick 方法结束
} // 类定义结束
