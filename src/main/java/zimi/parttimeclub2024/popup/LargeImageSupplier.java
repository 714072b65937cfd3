/*
 * Lets one Function0 class stand for either static LargeImageView lookup, chosen by the int stored
 * at construction; invoke() applies that lookup to the stored view.
 */
package zimi.parttimeclub2024.popup;

import kotlin.jvm.functions.Function0;

/**
 * @see LargeImageView
 */
public final class LargeImageSupplier implements Function0<Object> { // 实现了Function0接口
    public final int switchField;
    public final LargeImageView view;

    public LargeImageSupplier(LargeImageView largeImageView, int i) { // 构造函数，用于初始化字段
        this.switchField = i;
        this.view = largeImageView;
    }

    @Override // 实现Function0接口的方法，返回类型为Object
    public final Object invoke() { // 根据switch字段的值决定返回的内容
        // Only 0 reaches findImage; 1 or any other value returns findBtSaveQrCode.
        switch (switchField) { // 使用switch语句判断switch字段的值
            case 0: // 如果switch字段为0，则返回视图获取图像的方法结果
                return LargeImageView.findImage(view); // 调用LargeImageView的findImage方法
            default: // 默认情况
                return LargeImageView.findBtSaveQrCode(view); // 调用LargeImageView的findBtSaveQrCode方法
        } // switch结束
    } // invoke方法结束
} // 类结束
