/*
 * Supplies, through Kotlin's Function0, one of four results from static InformationProtectView
 * methods; the selector passed with the view decides which, and invoke() calls that method afresh
 * each time rather than keeping its result.
 */
package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see InformationProtectView
 */
public final class InformationProtectSupplier implements Function0<Object> { // 定义了InformationProtectSupplier类，实现Function0接口
    /**
     * 0 picks findBtConfirm, 1 findBtCancel, 2 findTvDescription; any other value picks
     * createDesc1.
     */
    public final int switchField; // 声明一个整型的常量字段，用于控制switch逻辑
    public final InformationProtectView view; // 声明一个InformationProtectView类的常量，用于获取视图组件

    public InformationProtectSupplier(InformationProtectView informationProtectView, int i) { // 构造函数，接受InformationProtectView对象和整型参数
        this.switchField = i; // 将整型参数赋值给switch字段
        this.view = informationProtectView; // 将InformationProtectView对象赋值给view字段
    }

    @Override // Function0 接口的方法重写
    public final Object invoke() { // 重写的invoke方法
        // Every branch returns through Object, so the caller receives the result uncast and must
        // know which selector it built.
        switch (switchField) { // 根据switchField的值进行不同的操作
            case 0: // 当switchField为0时
                return InformationProtectView.findBtConfirm(view); // 获取确认按钮的实例
            case 1: // 当switchField为1时
                return InformationProtectView.findBtCancel(view); // 获取取消按钮的实例
            case 2: // 当switchField为2时
                return InformationProtectView.findTvDescription(view); // 获取描述文本的实例
            default: // 默认情况
                return InformationProtectView.createDesc1(view); // 获取第一描述的实例
        } // switch语句结束
    } // invoke方法结束
} // InformationProtectSupplier类结束
