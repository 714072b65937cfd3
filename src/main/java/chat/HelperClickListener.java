/*
 * Handles child-view clicks for two different lists, switching on the kind fixed at construction.
 * Kind 0 copies the contact number stored in targetAdapter's chatDetail and shows a toast. Any
 * other kind toggles the expanded question in targetAdapter. The clicked adapter only supplies the
 * position, and targetAdapter must be of the type the kind expects, or the cast fails.
 */
package chat;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.mivotec.core.ext.ContextExtKt;

import zimi.parttimeclub2024.net.model.ChatDetailBean;
import zimi.parttimeclub2024.ui.helper.HelperActivity;

public final class HelperClickListener<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {
    /**
     * 0 copies the contact from a ChatDetailAdapter; any other value toggles the expanded question in
     * a HelperActivity.QuestionAdapter.
     */
    public final int kind;
    public final BaseQuickAdapter<?, ?> targetAdapter;

    public HelperClickListener(BaseQuickAdapter<?, ?> targetAdapter, int kind) {
        this.kind = kind;
        this.targetAdapter = targetAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        switch (kind) {
            case 0:
                {
                    ChatDetailAdapter detailAdapter = (ChatDetailAdapter) targetAdapter;
                    ChatDetailBean chatDetail = detailAdapter.chatDetail;
                    // Contact type 1 copies the phone number, type 2 the QQ number and type 3 the
                    // WeChat number. A missing number is copied as "-".
                    Integer type = chatDetail != null ? chatDetail.getContact_type() : null;
                    if (type != null && type == 1) {
                        String phone = chatDetail != null ? chatDetail.getPhone_number() : null;
                        if (phone != null) {
                            ClipboardUtils.copyText(phone);
                        } else {
                            ClipboardUtils.copyText("-");
                        }
                    } else if (type != null && type == 2) {
                        String qq = chatDetail != null ? chatDetail.getQq_number() : null;
                        if (qq != null) {
                            ClipboardUtils.copyText(qq);
                        } else {
                            ClipboardUtils.copyText("-");
                        }
                    } else if (type != null && type == 3) {
                        String wechat = chatDetail != null ? chatDetail.getWechat_number() : null;
                        if (wechat != null) {
                            ClipboardUtils.copyText(wechat);
                        } else {
                            ClipboardUtils.copyText("-");
                        }
                    }
                    // The toast is shown even when chatDetail is null or the type is not 1 to 3,
                    // in which case nothing is copied.
                    ContextExtKt.toast(detailAdapter.getContext(), "已复制");
                    return;
                }
            default:
                {
                    // 再次点击已展开的问题时收起，否则展开被点击的问题
                    HelperActivity.QuestionAdapter questionAdapter = (HelperActivity.QuestionAdapter) targetAdapter;
                    // For example, with position 2 expanded, clicking row 2 sets -1 and collapses
                    // every row, while clicking row 4 sets 4. At most one question is open.
                    questionAdapter.selectedPosition = questionAdapter.selectedPosition == position ? -1 : position;
                    // The whole list is redrawn, so the previously expanded row collapses as the
                    // clicked row changes.
                    questionAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
