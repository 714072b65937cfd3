package app.main;

import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

import zimi.parttimeclub2024.ui.main.MainActivity;

/**
 * Type is fixed at construction and picks what invoke builds; the activity serves as the context.
 */
public final class VerifyHelperProvider implements H2.a_2 {
    public final int type;
    public final MainActivity activity;

    public VerifyHelperProvider(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // Type 0 yields a UMVerifyHelper instance; every other type yields a.b_2.z called with the
        // app's package name.
        switch (type) {
            case 0:
                {
                    int tabIndex = MainActivity.defaultTabIndex;
                    return UMVerifyHelper.getInstance(context, null);
                }
            default:
                {
                    int tabIndex = MainActivity.defaultTabIndex;
                    return a.b_2.z(context.getPackageName());
                }
        }
    }
}
