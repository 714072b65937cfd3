/*
 * Names each drawable with a public static int resource id, read by name.
 */
package zimi.parttimeclub2024;

public final class R$drawable {
  public static int checkbox = 0x7f070090;

  /**
   * Same name as R$mipmap.ic_arrow_end but a different id: 0x7f070098 here against 0x7f0e0004
   * there.
   */
  public static int ic_arrow_end = 0x7f070098;

  public static int ic_invite_background = 0x7f0700a3;

  public static int ic_phone = 0x7f0700ac;

  public static int ic_plus = 0x7f0700ad;

  public static int ic_qq = 0x7f0700ae;

  public static int ic_waring = 0x7f0700b0;

  public static int ic_wx = 0x7f0700b1;

  public static int ic_zhaoren = 0x7f0700b2;

  public static int login_btn_bg = 0x7f0700b3;

  public static int ps_image_placeholder = 0x7f07012e;

  public static int shape_oval_delete = 0x7f070142;
}
