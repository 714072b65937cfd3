/*
 * Adds no members, so the update screen gets only AppViewModel's behaviour.
 */
package zimi.parttimeclub2024.ui.update;

import zimi.parttimeclub2024.comm.AppViewModel;

public final class AppUpdateViewModel extends AppViewModel {
}
