/*
 * Holds string resource ids, not the text: 0x7f11001c must go through a lookup such as
 * Context.getString to yield characters.
 */
package zimi.parttimeclub2024;

public final class R$string {
  public static int app_name = 0x7f11001c;

  public static int defaultString = 0x7f110035;

  public static int fast_login = 0x7f11003b;

  public static int get_code_message = 0x7f11003c;

  public static int search = 0x7f110105;

  public static int skip = 0x7f11010c;

  public static int str_protect_information = 0x7f11010e;

  public static int switch_phone = 0x7f11010f;

  public static int user_model_tourist = 0x7f11011a;
}
