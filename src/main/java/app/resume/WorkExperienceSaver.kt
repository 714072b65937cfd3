/*
 * Saves one work experience entry from the edit form. With a null or empty id it adds a new entry;
 * otherwise it updates the entry with that id.
 */
package app.resume

import zimi.parttimeclub2024.ui.resume.MyResumeActivity

class WorkExperienceSaver(private val activity: MyResumeActivity) :
    (String?, String?, String?, String?, String?) -> Unit {
    override fun invoke(
        companyName: String?,
        startTime: String?,
        endTime: String?,
        description: String?,
        id: String?
    ) {
        with(activity) {
            val workId = id as String?
            if (workId == null || workId.isEmpty()) {
                // The four text values are cast to non-null String, so a null among them throws
                // here instead of being passed on.
                viewmodel.addWorkExperience(
                    companyName as String, startTime as String, endTime as String, description as String
                )
            } else {
                viewmodel.updateWorkExperience(
                        companyName as String,
                        startTime as String,
                        endTime as String,
                        description as String,
                        workId,
                )
            }
        }
    }
}
