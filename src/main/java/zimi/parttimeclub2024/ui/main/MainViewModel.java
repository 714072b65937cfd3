/*
 * Adds no members, so the main screen gets only AppViewModel's behaviour.
 */
package zimi.parttimeclub2024.ui.main;

import zimi.parttimeclub2024.comm.AppViewModel;

public final class MainViewModel extends AppViewModel {
}
