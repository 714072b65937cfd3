/*
 * Names each mipmap image with a public static int id; the int carries no pixels or size and
 * selects an image only through a resource lookup. Values share the upper 16 bits 0x7f0e and rise
 * in the ASCII order of the names. Being non-final, the fields are read at run time and cannot
 * serve as switch case labels.
 */
package zimi.parttimeclub2024;

public final class R$mipmap {
  /**
   * The lowest entry: its low half is zero, yet 0x7f0e0000 (2131623936 in decimal) is a full id,
   * not an empty or unset value.
   */
  public static int ic_arrow_back = 0x7f0e0000;

  public static int ic_arrow_back_black = 0x7f0e0001;

  public static int ic_arrow_down = 0x7f0e0002;

  public static int ic_arrow_down_home = 0x7f0e0003;

  /**
   * Shares its name with R$drawable.ic_arrow_end (0x7f070098) but holds 0x7f0e0004, so the class
   * named before the field, not the field name, decides which image loads.
   */
  public static int ic_arrow_end = 0x7f0e0004;

  public static int ic_arrow_end_black = 0x7f0e0005;

  public static int ic_arrow_end_small = 0x7f0e0006;

  public static int ic_arrow_up = 0x7f0e0007;

  public static int ic_close = 0x7f0e0008;

  public static int ic_close_dialog = 0x7f0e0009;

  public static int ic_collected = 0x7f0e000a;

  public static int ic_contact_top_bg = 0x7f0e000b;

  public static int ic_cooperation = 0x7f0e000c;

  public static int ic_customer_bg = 0x7f0e000d;

  public static int ic_customer_service = 0x7f0e000e;

  public static int ic_default_avatar = 0x7f0e000f;

  public static int ic_default_avatar_boss = 0x7f0e0010;

  public static int ic_default_avatar_company = 0x7f0e0011;

  public static int ic_default_avatar_men = 0x7f0e0012;

  public static int ic_default_avatar_women = 0x7f0e0013;

  public static int ic_edit_phone = 0x7f0e0014;

  public static int ic_edit_plus = 0x7f0e0015;

  public static int ic_edit_resume = 0x7f0e0016;

  public static int ic_email = 0x7f0e0017;

  public static int ic_fast_tip = 0x7f0e0018;

  public static int ic_gantanhao = 0x7f0e0019;

  public static int ic_helper = 0x7f0e001a;

  public static int ic_home_background = 0x7f0e001b;

  public static int ic_home_msg = 0x7f0e001c;

  public static int ic_home_search = 0x7f0e001d;

  public static int ic_hot_tag1 = 0x7f0e001e;

  public static int ic_hot_tag2 = 0x7f0e001f;

  public static int ic_hot_tip = 0x7f0e0020;

  /**
   * Also named in R$drawable, where it is 0x7f0700a3; here it is 0x7f0e0021, and the two are
   * separate resources.
   */
  public static int ic_invite_background = 0x7f0e0021;

  public static int ic_invite_browser_bg = 0x7f0e0022;

  public static int ic_invite_browser_icon = 0x7f0e0023;

  public static int ic_invite_card1 = 0x7f0e0024;

  public static int ic_invite_card2 = 0x7f0e0025;

  public static int ic_invite_dialog_bg = 0x7f0e0026;

  public static int ic_invite_icon1 = 0x7f0e0027;

  public static int ic_invite_icon2 = 0x7f0e0028;

  public static int ic_invite_icon3 = 0x7f0e0029;

  public static int ic_invite_icon4 = 0x7f0e002a;

  public static int ic_invite_icon5 = 0x7f0e002b;

  public static int ic_invite_icon6 = 0x7f0e002c;

  public static int ic_invite_pc = 0x7f0e002d;

  public static int ic_invite_phone = 0x7f0e002e;

  public static int ic_launcher = 0x7f0e002f;

  public static int ic_main_home = 0x7f0e0030;

  public static int ic_main_home_selected = 0x7f0e0031;

  public static int ic_main_message = 0x7f0e0032;

  public static int ic_main_message_selected = 0x7f0e0033;

  public static int ic_main_mine = 0x7f0e0034;

  public static int ic_main_mine_selected = 0x7f0e0035;

  public static int ic_main_square = 0x7f0e0036;

  public static int ic_main_square_selected = 0x7f0e0037;

  public static int ic_mine_background = 0x7f0e0038;

  public static int ic_my_apply = 0x7f0e0039;

  public static int ic_my_collect = 0x7f0e003a;

  public static int ic_my_config = 0x7f0e003b;

  public static int ic_my_resume = 0x7f0e003c;

  /**
   * No field holds 0x7f0e003d or 0x7f0e003f, so the values on either side of ic_no_data_collect
   * step by two, not one.
   */
  public static int ic_no_data_collect = 0x7f0e003e;

  public static int ic_not_collect = 0x7f0e0040;

  public static int ic_notice = 0x7f0e0041;

  public static int ic_position_address = 0x7f0e0042;

  public static int ic_position_age = 0x7f0e0043;

  public static int ic_position_certification = 0x7f0e0044;

  public static int ic_position_experience = 0x7f0e0045;

  public static int ic_position_light = 0x7f0e0046;

  public static int ic_position_msg = 0x7f0e0047;

  public static int ic_position_sex = 0x7f0e0048;

  public static int ic_qualification = 0x7f0e0049;

  public static int ic_qualification1 = 0x7f0e004a;

  public static int ic_qualification2 = 0x7f0e004b;

  public static int ic_radio_checked = 0x7f0e004c;

  public static int ic_radio_right = 0x7f0e004d;

  public static int ic_radio_unchecked = 0x7f0e004e;

  public static int ic_splash_app_name = 0x7f0e004f;

  public static int ic_splash_background = 0x7f0e0050;

  /**
   * A separate entry from ic_splash_background: 0x7f0e0051 against 0x7f0e0050, so the image shown
   * depends on which of the two names a caller writes.
   */
  public static int ic_splash_bacnground = 0x7f0e0051;

  public static int ic_splash_launcher = 0x7f0e0052;

  public static int ic_square_tips = 0x7f0e0053;

  /**
   * The highest value here is 0x7f0e0054. R$drawable has a field of the same name at 0x7f0700b2,
   * so the two are not interchangeable.
   */
  public static int ic_zhaoren = 0x7f0e0054;
}
