/*
 * Builds the content of one of three popup types through a Kotlin Function0, holding the Context
 * and the popup until invoke() runs; the selector chooses which popup class's static method
 * receives them.
 */
package zimi.parttimeclub2024.popup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.functions.Function0;

public final class PopupResultSupplier implements Function0<Object> { // 定义一个公共类，实现Function0接口
    public final int switchField; // 定义一个整型字段用于切换
    public final Context context; // 定义一个上下文对象字段
    public final BottomPopupView popup; // 定义一个底部弹出视图字段

    public PopupResultSupplier(Context context, BottomPopupView bottomPopupView, int i) { // 构造函数，接收上下文、弹出视图和整型参数
        this.switchField = i; // 初始化切换字段
        this.context = context; // 初始化上下文
        this.popup = bottomPopupView; // 初始化弹出视图
    } // 构造函数结束

    @Override // Function0
    public final Object invoke() { // 重写invoke方法，返回视图
        // The popup is stored as BottomPopupView and cast per branch, so the selector must match
        // its real type: selector 0 with an EditAvatarDialog throws ClassCastException, and any
        // value from 2 up expects an EditDescriptionView.
        switch (switchField) { // 根据切换字段进行不同的处理
            case 0: // 情况0
                return ApplyConfirmView.inflateContentView(context, (ApplyConfirmView) popup); // 返回申请确认视图
            case 1: // 情况1
                return EditAvatarDialog.inflateContentView(context, (EditAvatarDialog) popup); // 返回编辑头像对话框视图
            default: // 默认情况
                return EditDescriptionView.createContentView(context, (EditDescriptionView) popup); // 返回编辑描述视图
        } // switch结束
    } // invoke方法结束
}
