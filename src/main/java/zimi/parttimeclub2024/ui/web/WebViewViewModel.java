/*
 * Adds no members, so the web view screen gets only AppViewModel's behaviour.
 */
package zimi.parttimeclub2024.ui.web;

import zimi.parttimeclub2024.comm.AppViewModel;

public final class WebViewViewModel extends AppViewModel {
}
