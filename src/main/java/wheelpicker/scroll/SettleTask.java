/*
 * Eases the wheel by a fixed pixel offset as a timer task. Each run moves a tenth of what remains
 * (at least one pixel) and sends message 1000 to have the view redrawn. It stops with message 3000
 * once at most one pixel is left or, on a non-looping wheel, once an end is reached.
 * realTotalOffset equal to Integer.MAX_VALUE marks a task that has not yet run.
 */
package wheelpicker.scroll;

import com.mivotec.picker.view.WheelView;

import java.util.TimerTask;

/**
 * Scrolls the wheel step by step by the given offset
 */
public final class SettleTask extends TimerTask
{
  
  public SettleTask(WheelView wheelView, int offset)
  {
        this.wheelView = wheelView;
        this.offset = offset;
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    public final void run()
    {
        if (realTotalOffset == Integer.MAX_VALUE)
            realTotalOffset = offset;
        // Move a tenth of the remaining offset, at least one pixel
        realOffset = (int)(realTotalOffset * 0.1F);
        if (realOffset == 0)
            if (realTotalOffset < 0)
            {
                realOffset = -1;
            } else
            {
                realOffset = 1;
            }
        // This check comes after the step is computed, so a last ±1 pixel is never applied. For
        // example, an offset of 25 moves 2, 2, 2, then 1 per run, and stops with 1 pixel left.
        if (Math.abs(realTotalOffset) <= 1)
        {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
        if (!wheelView.isLoop)
        {
            float itemHeight = wheelView.getItemHeight();
            float top = -wheelView.getInitPosition() * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom)
            {
                // Undoes this run's move, so the wheel stays where it was rather than resting on
                // or past the end.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // The remaining offset shrinks only after a move that stays in range.
        realTotalOffset = realTotalOffset - realOffset;
    }

    public int realOffset;
    public int realTotalOffset;
    public final WheelView wheelView;
    public final int offset;
}
