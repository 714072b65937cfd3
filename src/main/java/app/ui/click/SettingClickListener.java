/*
 * Dispatches clicks on the settings screen by a kind fixed at construction. Kinds 0 to 3 open
 * fixed web pages through AppUtils.openUrl. Kind 4 opens account settings or adds a login
 * fragment, depending on the session. Any other kind sends an AppUpdateRequest through the
 * activity's view model.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;


import app.factory.AppUpdateRequest;
import app.user.UserSession;

import util.AppUtils;

import zimi.parttimeclub2024.ui.account.LoginFragment;
import zimi.parttimeclub2024.ui.config.AccountSettingActivity;
import zimi.parttimeclub2024.ui.config.SettingActivity;

/* 点击识别适配器：识别点击并触发对应动作。 */
public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Each of kinds 0 to 3 hands a fixed page address to openUrl, with the activity as
                // context.
                AppUtils.openUrl(settingActivity, "https://portal.example/article/user");
                return;
            case 1:
                AppUtils.openUrl(settingActivity, "https://portal.example/article/privacy");
                return;
            case 2:
                AppUtils.openUrl(settingActivity, "https://portal.example/article/11");
                return;
            case 3:
                AppUtils.openUrl(settingActivity, "https://portal.example/article/third");
                return;
            case 4:
                // Logged-in users go to account settings. Otherwise a LoginFragment is added under
                // the tag "Login" with no container view, and the settings screen stays in place.
                if (UserSession.isLoggedIn()) {
                    settingActivity.startActivity(new Intent(settingActivity, AccountSettingActivity.class));
                    return;
                }
                settingActivity.getSupportFragmentManager().beginTransaction().add(new LoginFragment(), "Login").commit();
                return;
            default:
                // The request is built from 6, passed as given, and the activity. The view model
                // carries out the update call.
                AppUpdateRequest sendRequest = new AppUpdateRequest(6, settingActivity);
                settingActivity.getViewmodel().appUpdate(sendRequest);
                return;
        }
    }
}
