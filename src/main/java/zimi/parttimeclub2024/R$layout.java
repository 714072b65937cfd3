/*
 * Names each layout resource with a public static int id of the kind LayoutInflater.inflate and
 * Activity.setContentView accept. Values share the upper 16 bits 0x7f0b and rise in the ASCII
 * order of the names. The fields are mutable and process-wide, so reassigning one changes which
 * layout every later reader of that field gets.
 */
package zimi.parttimeclub2024;

public final class R$layout {
  /**
   * Worked decimal value: 0x7f0b0000 is 2131427328, and the low half 0x2c adds 44, so
   * activity_account_setting prints as 2131427372.
   */
  public static int activity_account_setting = 0x7f0b002c;

  public static int activity_area_selector = 0x7f0b002d;

  public static int activity_chat = 0x7f0b002e;

  public static int activity_code_login = 0x7f0b002f;

  public static int activity_cooperation = 0x7f0b0030;

  public static int activity_feed_back = 0x7f0b0031;

  public static int activity_helper = 0x7f0b0032;

  public static int activity_improve_resume = 0x7f0b0033;

  public static int activity_invite = 0x7f0b0034;

  public static int activity_main = 0x7f0b0035;

  public static int activity_my_apply = 0x7f0b0036;

  public static int activity_my_collect = 0x7f0b0037;

  public static int activity_my_resume = 0x7f0b0038;

  public static int activity_notice_detail = 0x7f0b0039;

  public static int activity_notice_list = 0x7f0b003a;

  public static int activity_plaza_list = 0x7f0b003b;

  public static int activity_position_detail = 0x7f0b003c;

  public static int activity_qualification = 0x7f0b003d;

  public static int activity_search = 0x7f0b003e;

  public static int activity_setting = 0x7f0b003f;

  public static int activity_splash = 0x7f0b0040;

  /**
   * No field holds 0x7f0b0041, the value between activity_splash's 0x7f0b0040 and this 0x7f0b0042,
   * so layout ids cannot be derived by stepping from a neighbour.
   */
  public static int activity_unsubscribe = 0x7f0b0042;

  public static int activity_update_app = 0x7f0b0043;

  public static int activity_verify_code = 0x7f0b0044;

  public static int activity_webview = 0x7f0b0045;

  public static int dialog_apply_confirm = 0x7f0b005a;

  public static int dialog_center_browser = 0x7f0b005b;

  public static int dialog_center_qrcode = 0x7f0b005c;

  public static int dialog_edit_avatar = 0x7f0b005d;

  public static int dialog_edit_base_info = 0x7f0b005e;

  public static int dialog_edit_description = 0x7f0b005f;

  public static int dialog_edit_education = 0x7f0b0060;

  public static int dialog_edit_work = 0x7f0b0061;

  public static int dialog_protect_information = 0x7f0b0063;

  public static int fragment_home = 0x7f0b0064;

  public static int fragment_home_position = 0x7f0b0065;

  public static int fragment_login = 0x7f0b0066;

  public static int fragment_message = 0x7f0b0067;

  public static int fragment_mine = 0x7f0b0068;

  public static int fragment_square = 0x7f0b0069;

  public static int item_area = 0x7f0b006d;

  public static int item_banner = 0x7f0b006e;

  public static int item_category = 0x7f0b006f;

  public static int item_chat_from_me = 0x7f0b0070;

  public static int item_chat_from_other = 0x7f0b0071;

  /**
   * Holds 0x7f0b0072, one above item_chat_from_other's 0x7f0b0071. The two are separate layouts,
   * so the field a caller passes decides which one is inflated.
   */
  public static int item_chat_from_other_copy = 0x7f0b0072;

  public static int item_main_tabs = 0x7f0b0073;

  public static int item_message = 0x7f0b0074;

  public static int item_notice = 0x7f0b0075;

  public static int item_plus_picture = 0x7f0b0076;

  public static int item_position = 0x7f0b0077;

  public static int item_question = 0x7f0b0078;

  public static int item_remmend_position = 0x7f0b0079;

  public static int item_select_picture = 0x7f0b007a;

  public static int item_square_type1 = 0x7f0b007b;

  public static int item_square_type2 = 0x7f0b007c;

  public static int item_work_experience = 0x7f0b007d;

  /**
   * Steps from item_work_experience's 0x7f0b007d to 0x7f0b00e1, a jump of 100. It sorts ahead of
   * view_large_image because '_' comes before 'i' in ASCII.
   */
  public static int v_home_job_tags = 0x7f0b00e1;

  public static int view_large_image = 0x7f0b00e6;

  public static int view_one_login_title = 0x7f0b00e9;

  public static int view_square_banner = 0x7f0b00eb;
}
