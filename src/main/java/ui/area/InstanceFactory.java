/*
 * Lets one ActionCallback type produce many different objects. An integer kind is fixed at
 * construction, and invoke() builds the object for that kind: area adapters and live data, the
 * four bottom tabs and their fragments, drawing helpers such as paints, rects, paths and
 * eight-float arrays, or a formatted time string. Most kinds construct a new object on each call,
 * so a caller that wants to reuse one must keep the result. The caller must also cast the Object
 * that is returned to the type of its kind.
 */
package ui.area;

import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.mivotec.core.BaseMvvmFragment;

import app.main.TabItem;

import collections.ArrayHelper;

import functions.ActionCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import zimi.parttimeclub2024.R;
import zimi.parttimeclub2024.ui.home.HomeFragment;
import zimi.parttimeclub2024.ui.home.area.AreaSelectorViewModel;
import zimi.parttimeclub2024.ui.message.MessageFragment;
import zimi.parttimeclub2024.ui.message.MessageViewModel;
import zimi.parttimeclub2024.ui.mine.MineFragment;
import zimi.parttimeclub2024.ui.square.SquareFragment;

public final class InstanceFactory implements ActionCallback {

    /** 选择 invoke() 要创建的对象。 */
    public final int kind;
    public InstanceFactory(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        // Kinds 0 to 28 are listed. Any other value, including a negative one, reaches default and
        // yields another anti-aliased Paint.
        switch (kind) {
            case 0: return new AreaAdapter();
            case 1: return AreaSelectorViewModel.createAreaDataLiveData();
            // The four tab items here and the four fragments of kind 3 are listed in the same
            // order (home, square, message, mine). Each tab carries a title, an unselected icon
            // and a selected icon.
            case 2: return ArrayHelper.listOf(new TabItem[]{
                    new TabItem("\u9996\u9875", R.mipmap.ic_main_home, R.mipmap.ic_main_home_selected),
                    new TabItem("\u517c\u804c\u5e7f\u573a", R.mipmap.ic_main_square, R.mipmap.ic_main_square_selected),
                    new TabItem("\u6d88\u606f", R.mipmap.ic_main_message, R.mipmap.ic_main_message_selected),
                    new TabItem("\u6211\u7684", R.mipmap.ic_main_mine, R.mipmap.ic_main_mine_selected)});
            case 3: return ArrayHelper.listOf(new BaseMvvmFragment[]{
                    new HomeFragment(), new SquareFragment(), new MessageFragment(), new MineFragment()});
            // The flags are added to every paint drawn through this filter; no flags are cleared.
            case 4: return new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            case 5: return new RectF();
            case 6: return new Rect();
            // Kind 7 returns a String, not a formatter. It is the current time at the moment of
            // the call, as year-month-day hours:minutes, in the default time zone and locale.
            case 7: return new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm").format(new Date());
            case 8: return MessageViewModel.createMessageData();
            // Each kind gets its own Paint, so changes to one do not leak into others.
            case 9: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 10: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 11: return new RectF();
            case 12: return new RectF();
            case 13: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 14: return new Paint(Paint.ANTI_ALIAS_FLAG);
            // Kinds 15, 21 and 27 each return a new zero-filled array of eight floats, so writes
            // made through one caller's array never reach another's.
            case 15: return new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            case 16: return new RectF();
            case 17: return new Path();
            case 18: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 19: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 20: return new RectF();
            case 21: return new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            case 22: return new Path();
            case 23: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 24: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 25: return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 26: return new RectF();
            case 27: return new float[]{0, 0, 0, 0, 0, 0, 0, 0};
            case 28: return new Path();
            default: return new Paint(Paint.ANTI_ALIAS_FLAG);
        }
    }

}
