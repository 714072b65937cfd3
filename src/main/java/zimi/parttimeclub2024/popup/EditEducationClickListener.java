package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see EditEducationView
 */
public final class EditEducationClickListener implements View.OnClickListener { // 定义一个类实现View.OnClickListener接口
    /**
     * The order here differs from the supplier's: 0 is submit and 1 is dismiss. Any other value
     * hides the keyboard and shows the picker.
     */
    public final int switchField; // 定义一个整型变量switchField
    public final EditEducationView view; // 定义一个EditEducationView类型的变量view

    public EditEducationClickListener(EditEducationView editEducationView, int i) { // 构造函数
        this.switchField = i; // 初始化switchField
        this.view = editEducationView; // 初始化view
    } // 构造函数结束

    @Override // 重写View.OnClickListener的onClick方法
    public final void onClick(View it) { // onClick方法，参数是被点击的视图
        switch (switchField) { // 根据switchField的值进行分支选择
            case 0: // 如果switchField为0时
                EditEducationView.submitOnClick(view, it); // 调用submitOnClick方法
                break; // 结束当前的case分支
            case 1: // 如果switchField为1时
                EditEducationView.dismissOnClick(view, it); // 调用dismissOnClick方法
                break; // 结束当前的case分支
            default: // 默认情况
                EditEducationView.hideKeyboardAndShowPicker(view, it); // 调用hideKeyboardAndShowPicker方法
                break; // 结束当前的case分支
        } // 结束switch语句
    } // onClick方法结束
} // 类EditEducationClickListener结束
