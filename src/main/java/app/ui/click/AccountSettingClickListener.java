/*
 * Handles clicks on the account settings screen. Kind 0 opens the unsubscribe screen. Any other
 * kind logs out, closes the activities tracked by ActivityStack, and opens the main screen.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.ActivityStack;
import app.user.UserSession;

import zimi.parttimeclub2024.ui.config.AccountSettingActivity;
import zimi.parttimeclub2024.ui.config.UnsubscribeActivity;
import zimi.parttimeclub2024.ui.main.MainActivity;

/* 点击识别适配器：识别点击并触发对应动作。 */
public final class AccountSettingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 means unsubscribe, and every other value means logout.
     */
    public final int kind;
    public final AccountSettingActivity activity;

    public AccountSettingClickListener(AccountSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity serves as the Context for both intents.
        Context context = this.activity;
        switch (this.kind) {
            case 0:
                context.startActivity(new Intent(context, UnsubscribeActivity.class));
                return;
            default:
                // Clear the session, close every tracked activity, then open MainActivity with
                // FLAG_ACTIVITY_CLEAR_TOP.
                UserSession.logout();
                ActivityStack.finishAll();
                // The activity is still a usable Context here even after finishAll, because
                // finishing does not invalidate it at once.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
        }
    }
}
