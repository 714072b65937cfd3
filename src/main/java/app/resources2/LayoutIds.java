/*
 * Layout resource ids held as static int fields and set in the static initializer. Since the
 * fields are not final, callers read them at run time instead of inlining them.
 */
package app.resources2;

public abstract class LayoutIds {
    public static int dialog_loading;
    public static int layout_toast;
    public static int verify;
    public static int view_chat_load_more;
    public static int view_empty;
    public static int view_error;
    public static int view_load_more;

    static {
        dialog_loading = 2131427426;
        layout_toast = 2131427455;
        verify = 2131427554;
        view_chat_load_more = 2131427555;
        view_empty = 2131427556;
        view_error = 2131427557;
        view_load_more = 2131427559;
    }
}
