/*
 * Animates a fling on a WheelView as a repeating timer task. Each run moves the wheel's total
 * scroll by the current velocity divided by 100, slows the velocity by 20 toward zero, and sends
 * message 1000 to have the view redrawn. When the speed is 20 or less, the task cancels its
 * schedule through cancelFuture and sends message 2000, which WheelHandler turns into a smooth
 * scroll. On a non-looping wheel, passing either end pins the scroll there and ends the fling.
 * currentVelocityY equal to Integer.MAX_VALUE marks a task that has not yet run.
 */
package wheelpicker.scroll;

import com.mivotec.picker.view.WheelView;

import java.util.TimerTask;

/**
 * Recognizing the user gesture: fling action
 */
public final class FlingTask extends TimerTask
{
    public FlingTask(WheelView wheelView, float velocityY)
    {
        this.wheelView = wheelView;
        initialVelocityY = velocityY;
        currentVelocityY = Integer.MAX_VALUE;
    }

    public final void run()
    {
        // First run: start from the initial velocity, clamped to +/-2000
        if (currentVelocityY == Integer.MAX_VALUE)
        {
            float velocity = initialVelocityY;
            float clamped = 2000F;
            if (!(Math.abs(velocity) > 2000F))
            {
                clamped = velocity;
            } else
            if (!(velocity > 0.0F))
            {
                clamped = -2000F;
            }
            currentVelocityY = clamped;
        }

        // Math.abs is never negative, so this test is simply |v| <= 20. For example, a velocity of
        // 1500 losing 20 per run reaches 20 after 74 runs and stops on the 75th.
        if (Math.abs(currentVelocityY) >= 0.0F && Math.abs(currentVelocityY) <= 20F)
        {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        
        // The scroll moves against the sign of the velocity. For v = 1500 the step is 15, so
        // totalScrollY drops by 15. The cast truncates, so any |v| under 100 moves nothing while
        // the velocity still decays.
        int step = (int)(currentVelocityY / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
        // Not looping: bounce back once the first or last item is passed
        if (!wheelView.isLoop)
        {
            float topLimitation = (float)((double)wheelView.getItemHeight() * 0.25D);
            float topBound = wheelView.getItemHeight() * -wheelView.getInitPosition();
            float bottomLimitation = wheelView.getItemHeight() * (wheelView.getItemsCount() - 1 - wheelView.getInitPosition());
            if ((double)wheelView.getTotalScrollY() - (double)topLimitation < (double)topBound)
                topBound = wheelView.getTotalScrollY() + step;
            else if ((double)wheelView.getTotalScrollY() + (double)topLimitation > (double)bottomLimitation)
                bottomLimitation = wheelView.getTotalScrollY() + step;
            if (wheelView.getTotalScrollY() <= topBound)
            {
                // Setting the speed to plus or minus 40 ends the fling. Such a velocity truncates
                // to a zero step, the decay below brings it to 20 on this run, and the next run
                // stops and hands over to smooth scrolling.
                currentVelocityY = 40F;
                wheelView.setTotalScrollY((int)topBound);
            } else
            if (wheelView.getTotalScrollY() >= bottomLimitation)
            {
                wheelView.setTotalScrollY((int)bottomLimitation);
                currentVelocityY = -40F;
            }
        }

        if (currentVelocityY < 0.0F)
        {
            currentVelocityY = currentVelocityY + 20F;
        } else
        {
            currentVelocityY = currentVelocityY - 20F;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }

    public float currentVelocityY;
    public final float initialVelocityY;
    public final WheelView wheelView;
}
