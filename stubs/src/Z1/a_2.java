// Stand-in for XPopup (not served here): the app's renamed reference to OnCancelListener.
package Z1;

import com.lxj.xpopup.interfaces.OnCancelListener;

/** Same contract as {@link OnCancelListener} (onCancel()), so implementations can be used as cancel listeners. */
public interface a_2 extends OnCancelListener {
}
