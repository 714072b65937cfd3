/*
 * Routes a click to one of three static EditBaseInfoView handlers, passing both the stored view
 * and the clicked View; the selector fixed at construction decides the handler, so instances with
 * different selectors share this one class.
 */
package zimi.parttimeclub2024.popup;

import android.view.View;

/**
 * @see EditBaseInfoView
 */
public final class EditBaseInfoClickListener implements View.OnClickListener { // 定义一个实现View.OnClickListener接口的类
    /**
     * 0 selects onCancelClick, 1 selects onBirthdayClick, and anything else selects onSubmitClick.
     */
    public final int switchField; // 定义一个整型变量，用于方法的切换
    public final EditBaseInfoView view; // 定义一个变量view，用于处理点击事件

    public EditBaseInfoClickListener(EditBaseInfoView editBaseInfoView, int i) { // 构造函数，用于初始化变量
        this.switchField = i; // 构造函数中初始化switchField
        this.view = editBaseInfoView; // 构造函数中初始化view
    }

    @Override // 重写onClick方法
    public final void onClick(View it) { // onClick方法，当点击事件发生时调用
        switch (switchField) { // 根据switchField的值切换不同的操作
            case 0: // 当switchField为0时
                EditBaseInfoView.onCancelClick(view, it); // 调用EditBaseInfoView中的onCancelClick方法
                break; // 跳出switch语句
            case 1: // 当switchField为1时
                EditBaseInfoView.onBirthdayClick(view, it); // 调用EditBaseInfoView中的onBirthdayClick方法
                break; // 跳出switch语句
            // Unmatched values such as 2 or 7 all reach onSubmitClick, so an out-of-range selector
            // submits instead of throwing.
            default: // 默认情况下
                EditBaseInfoView.onSubmitClick(view, it); // 调用EditBaseInfoView中的onSubmitClick方法
                break; // 跳出switch语句
        } // 切换结束
    } // onClick方法结束
} // EditBaseInfoClickListener类结束
