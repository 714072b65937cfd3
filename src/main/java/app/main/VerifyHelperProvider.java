/*
 * A Kotlin Function0 bound to a MainActivity that returns one of two values, chosen by a type
 * fixed at construction. Each invoke call computes its value again instead of caching it.
 */
package app.main;

import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

import kotlin.jvm.functions.Function0;

import zimi.parttimeclub2024.ui.main.MainActivity;

public final class VerifyHelperProvider implements Function0<Object> {
    public final int type;
    public final MainActivity activity;

    public VerifyHelperProvider(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // The activity serves as the Context in both branches.
        Context context = this.activity;
        // Type 0 yields a UMVerifyHelper instance; every other type yields the app's signature SHA1.
        switch (type) {
            case 0:
                {
                    return UMVerifyHelper.getInstance(context, null);
                }
            default:
                {
                    return util.AppUtils.INSTANCE.signatureSha1(context.getPackageName());
                }
        }
    }
}
