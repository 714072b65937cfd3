/*
 * Handler bound to one WheelView that turns the message codes sent by the scroll tasks into view
 * actions. 1000 redraws, 2000 starts a smooth scroll of the fling type, and 3000 reports the
 * selection.
 */
package wheelpicker.scroll;

import tasks.TaskRunnable;

import android.os.Handler;
import android.os.Message;

import com.mivotec.picker.view.WheelView;

/**
 * Handler to process the event triggered by gesture
 */
public final class WheelHandler extends Handler
{
    public WheelHandler(WheelView wv)
    {
        this.wheelView = wv;
    }


    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1000:
            {
                wheelView.invalidate();
                return;
            }

            case 2000:
            {
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                return;
            }

            case 3000:
            {
                // The selection task is posted 200 ms later, and only when a listener is set.
                // Without one, 3000 does nothing.
                if (wheelView.onItemSelectedListener != null)
                    wheelView.postDelayed(new TaskRunnable(19, wheelView), 200L);
                return;
            }

            // Any code other than 1000, 2000 or 3000 is ignored.
            default:
                return;
        }
    }

    public final WheelView wheelView;
}
