/*
 * Holds drawable resource ids as static int fields, each set once in the static initializer when
 * the class is first initialized.
 */
package app.resources2;

/**
 * The class is abstract and has only static members, so code reads its fields without ever
 * creating an instance.
 */
public abstract class DrawableIds {
    public static int brvah_sample_footer_loading;
    public static int brvah_sample_footer_loading_progress;
    public static int common_loading;
    public static int ic_default_image;
    public static int ic_image_placher;
    public static int shape_edit_resume;
    public static int verify_line_bg_focus;
    public static int verify_line_bg_normal;
    public static int verify_oval_bg_focus;
    public static int verify_oval_bg_normal;
    public static int verify_rectangel_bg_normal;
    public static int verify_rectangle_bg_focus;

    static {
        // The fields are not final, so these are not compile-time constants: callers read the
        // current values at run time, and any code can reassign them.
        brvah_sample_footer_loading = 2131165318;
        brvah_sample_footer_loading_progress = 2131165319;
        common_loading = 2131165329;
        ic_default_image = 2131165345;
        ic_image_placher = 2131165346;
        shape_edit_resume = 2131165505;
        verify_line_bg_focus = 2131165532;
        verify_line_bg_normal = 2131165533;
        verify_oval_bg_focus = 2131165534;
        verify_oval_bg_normal = 2131165535;
        verify_rectangel_bg_normal = 2131165536;
        verify_rectangle_bg_focus = 2131165537;
    }
}
