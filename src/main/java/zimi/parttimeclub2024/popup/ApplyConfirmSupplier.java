package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

public final class ApplyConfirmSupplier implements Function0<Object> { // 定义一个公共类 ApplyConfirmSupplier，实现 Function0 接口
    /**
     * 0 gives the apply button and 1 the job requirement view. Any other value gives the close
     * dialog view. The result is an Object, so callers must cast it to the type the chosen method
     * returns.
     */
    public final int switchField; // 定义一个公共的整型变量 switchField
    public final ApplyConfirmView view; // 定义一个公共的 ApplyConfirmView 实例对象 view

    public ApplyConfirmSupplier(ApplyConfirmView applyConfirmView, int i) { // 构造函数，接收一个 ApplyConfirmView 对象和一个整型参数
        this.switchField = i; // 将传入的整型参数赋值给 switchField
        this.view = applyConfirmView; // 将传入的 ApplyConfirmView 对象赋值给 view
    } // 构造函数结束

    @Override // Function0
    public final Object invoke() { // 重写 invoke 方法
        switch (switchField) { // 根据 switchField 的值选择性逻辑
            case 0: // 当 switchField 为 0 时
                return ApplyConfirmView.findBtApply(view); // 调用 ApplyConfirmView 的 findBtApply 方法，并返回其结果
            case 1: // 当 switchField 为 1 时
                return ApplyConfirmView.findTvJobRequirement(view); // 调用 findTvJobRequirement 方法，并返回其结果
            default: // 默认情况
                return ApplyConfirmView.findIvCloseDialog(view); // 调用 findIvCloseDialog 方法，并返回其结果
        } // switch 结束
    } // 方法结束
}
