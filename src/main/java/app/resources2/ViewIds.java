/*
 * View id resource values held as static int fields and assigned in the static initializer. The
 * class is abstract and carries only statics. Since the fields are not final, each read fetches
 * the field's current value instead of a constant inlined at compile time, and any code with
 * access can change them.
 */
package app.resources2;

public abstract class ViewIds {
    public static int ImageButton;
    public static int TextView;
    public static int btError;
    public static int et_code;
    public static int et_code2;
    public static int expand_collapse;
    public static int expandable_text;
    public static int ivEmpty;
    public static int ivError;
    public static int ll_code;
    public static int load_more_load_complete_view;
    public static int load_more_load_end_view;
    public static int load_more_load_fail_view;
    public static int load_more_loading_view;
    public static int loading_progress;
    public static int loading_text;
    public static int tv;
    public static int tvEmpty;
    public static int tvError;
    /**
     * tv_code1 to tv_code4 hold consecutive values, and so do v1 to v4.
     */
    public static int tv_code1;
    public static int tv_code2;
    public static int tv_code3;
    public static int tv_code4;
    public static int tv_prompt;
    public static int utilActionLoadingMsgTv;
    public static int v1;
    public static int v2;
    public static int v3;
    public static int v4;

    static {
        // Ids are assigned in the order the fields are declared, and the values rise down the
        // list.
        ImageButton = 2131230731;
        TextView = 2131230741;
        btError = 2131230857;
        et_code = 2131230979;
        et_code2 = 2131230980;
        expand_collapse = 2131230985;
        expandable_text = 2131230987;
        ivEmpty = 2131231072;
        ivError = 2131231073;
        ll_code = 2131231132;
        load_more_load_complete_view = 2131231134;
        load_more_load_end_view = 2131231135;
        load_more_load_fail_view = 2131231136;
        load_more_loading_view = 2131231137;
        loading_progress = 2131231139;
        loading_text = 2131231140;
        tv = 2131231481;
        tvEmpty = 2131231511;
        tvError = 2131231512;
        tv_code1 = 2131231596;
        tv_code2 = 2131231597;
        tv_code3 = 2131231598;
        tv_code4 = 2131231599;
        tv_prompt = 2131231609;
        utilActionLoadingMsgTv = 2131231624;
        v1 = 2131231629;
        v2 = 2131231630;
        v3 = 2131231631;
        v4 = 2131231632;
    }
}
