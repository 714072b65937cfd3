/*
 * Adds no members, so the notice screen gets only AppViewModel's behaviour.
 */
package zimi.parttimeclub2024.ui.notice;

import zimi.parttimeclub2024.comm.AppViewModel;

public final class NoticeViewModel extends AppViewModel {
}
