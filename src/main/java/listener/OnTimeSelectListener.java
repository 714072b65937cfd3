package listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked time when the date picker's submit button is pressed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
