/*
 * Packs four static EditDescriptionView accessors into one Kotlin Function0 type, choosing among
 * them by the int set at construction; invoke() runs the chosen accessor against the stored view
 * and returns its result as Object, so callers must cast it.
 */
package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see EditDescriptionView
 */
public final class EditDescriptionSupplier implements Function0<Object> { // EditDescriptionSupplier类实现Function0接口
    public final int switchField; // 定义一个整型变量用于切换不同的获取方式
    public final EditDescriptionView view; // 定义一个EditDescriptionView类型的变量

    public EditDescriptionSupplier(EditDescriptionView editDescriptionView, int i) { // 构造函数初始化方法
        this.switchField = i; // 将传入的整型变量赋值给切换字段
        this.view = editDescriptionView; // 将传入的EditDescriptionView变量赋值给view
    }

    @Override // 重写Function0接口中的invoke方法
    public final Object invoke() { // 根据切换字段的值返回对应的结果
        // Selectors 0 to 2 map one-to-one; every other value, for example 3 or 9, goes to
        // peekBtSubmit.
        switch (switchField) { // 根据切换字段的值进行分支处理
            case 0: // 如果切换字段为0
                return EditDescriptionView.peekIvClose(view); // 返回关闭图标的查找结果
            case 1: // 如果切换字段为1
                return EditDescriptionView.peekEtDescription(view); // 返回描述输入框的查找结果
            case 2: // 如果切换字段为2
                return EditDescriptionView.peekTvCounter(view); // 返回计数器文本的查找结果
            default: // 默认情况
                return EditDescriptionView.peekBtSubmit(view); // 返回提交按钮的查找结果
        } // 结束分支处理
    } // invoke方法结束
} // 类定义结束
