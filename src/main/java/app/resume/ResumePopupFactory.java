/*
 * Maps popupId to one of the resume screen's edit actions and runs it on each invoke() call. Ids
 * 0, 4, 6 and 8 build a new edit view wired to a callback holding the activity; ids 3, 5, 7 and 9
 * take an edit view held by the activity and give it a new PopupInfo; ids 1 and 2 start the camera
 * or image picker and return Unit; any other id builds the avatar dialog, whose two choices loop
 * back here with ids 1 and 2.
 */
package app.resume;

import functions.ActionCallback;

import app.permission.callbacks.PermissionHelper;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import kotlin.Unit;

import zimi.parttimeclub2024.popup.EditAvatarDialog;
import zimi.parttimeclub2024.popup.EditBaseInfoView;
import zimi.parttimeclub2024.popup.EditDescriptionView;
import zimi.parttimeclub2024.popup.EditEducationView;
import zimi.parttimeclub2024.popup.EditWorkView;
import zimi.parttimeclub2024.ui.resume.MyResumeActivity;

// 弹窗工厂
public final class ResumePopupFactory implements ActionCallback {

    /**
     * Passed to every view, callback and permission request built here, so all of them act on this
     * one activity.
     */
    public final MyResumeActivity activity;

    // 选择 invoke() 执行的分支
    public final int popupId;

    public ResumePopupFactory(MyResumeActivity myResumeActivity, int popupId) {
        this.popupId = popupId;
        activity = myResumeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.popupId;

        MyResumeActivity activity = this.activity;
        // Returned by the branches that start an action rather than produce a view.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new EditEducationView(activity, new ResumeUpdateCallback(activity, 1));
            case 1:
                PermissionHelper.openCamera(activity, true, new MyResumeCallback(activity, 4));
                return unit;
            case 2:
                PermissionHelper.pickImages(activity, true, 1, new MyResumeCallback(activity, 3));
                return unit;
            case 3: {
                // Each reuse branch builds a new PopupInfo with fields a, b and c set to TRUE, the
                // same setup the avatar dialog gets below.
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.a = enabled;
                popupInfo.b = enabled;
                popupInfo.c = enabled;
                // The cast throws ClassCastException if educationView yields anything but an
                // EditEducationView; the view's previous popupInfo is replaced outright.
                BasePopupView value = (EditEducationView) activity.educationView.getValue();
                value.popupInfo = popupInfo;
                return value;
            }
            case 4:
                return new EditDescriptionView(activity, new MyResumeCallback(activity, 1));
            case 5: {
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.a = enabled;
                popupInfo.b = enabled;
                popupInfo.c = enabled;
                BasePopupView value = (EditDescriptionView) activity.descriptionView.getValue();
                value.popupInfo = popupInfo;
                return value;
            }
            case 6:
                // The only view given two callbacks: a WorkExperienceSaver plus MyResumeCallback
                // with index 2.
                return new EditWorkView(activity, new WorkExperienceSaver(activity), new MyResumeCallback(activity, 2));
            case 7: {
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.a = enabled;
                popupInfo.b = enabled;
                popupInfo.c = enabled;
                BasePopupView value = (EditWorkView) activity.workView.getValue();
                value.popupInfo = popupInfo;
                return value;
            }
            case 8:
                return new EditBaseInfoView(activity, new ResumeUpdateCallback(activity, 0));
            case 9: {
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.a = enabled;
                popupInfo.b = enabled;
                popupInfo.c = enabled;
                BasePopupView value = (EditBaseInfoView) activity.baseInfoView.getValue();
                value.popupInfo = popupInfo;
                return value;
            }
            default: {
                PopupInfo popupInfo = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                popupInfo.a = enabled;
                popupInfo.b = enabled;
                popupInfo.c = enabled;
                // Each choice makes a new factory for the same activity and runs it at once, so
                // the first runs case 1 (camera) and the second case 2 (image picker).
                BasePopupView view = new EditAvatarDialog(activity, () -> {
                    new ResumePopupFactory(activity, 1).invoke();
                    return unit;
                }, () -> {
                    new ResumePopupFactory(activity, 2).invoke();
                    return unit;
                });
                view.popupInfo = popupInfo;
                return view;
            }
        }
    }
}
