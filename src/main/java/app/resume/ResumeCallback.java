/*
 * Routes one callback argument to one of ten MyResumeViewModel static handlers, chosen by an index
 * fixed at construction, and returns that handler's result.
 */
package app.resume;

import functions.OneArgFunction;

import zimi.parttimeclub2024.net.model.ResumeInfoBean;
import zimi.parttimeclub2024.ui.resume.MyResumeViewModel;

// 简历回调
public final class ResumeCallback implements OneArgFunction {

    /**
     * Selects the handler in invoke(): values 0 to 8 each pick their own, and any other value,
     * negative included, falls to onWorkExperienceAdded.
     */
    public final int index;
    public final MyResumeViewModel viewModel;


    public ResumeCallback(MyResumeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 and 2 cast the argument to ResumeInfoBean and 3 and 5 to Throwable, so a wrong
        // type throws ClassCastException; the rest pass it unchanged.
        switch (index) {
            case 0:
                return MyResumeViewModel.onResumeInfoLoaded(viewModel, (ResumeInfoBean) obj);
            case 1:
                return MyResumeViewModel.onImageUploaded(viewModel, obj);
            case 2:
                return MyResumeViewModel.onEducationUpdated(viewModel, (ResumeInfoBean) obj);
            case 3:
                return MyResumeViewModel.onResumeInfoError(viewModel, (Throwable) obj);
            case 4:
                return MyResumeViewModel.onWorkExperienceUpdated(viewModel, obj);
            case 5:
                return MyResumeViewModel.onUserInfoError(viewModel, (Throwable) obj);
            case 6:
                return MyResumeViewModel.onDescriptionUpdated(viewModel, obj);
            case 7:
                return MyResumeViewModel.onWorkExperienceDeleted(viewModel, obj);
            case 8:
                return MyResumeViewModel.onResumeUpdated(viewModel, obj);
            default:
                return MyResumeViewModel.onWorkExperienceAdded(viewModel, obj);
        }
    }
}
