/*
 * Holds dimension resource ids; 0x7f060052 is an id, not a pixel count.
 */
package zimi.parttimeclub2024;

public final class R$dimen {
  public static int button_height = 0x7f060052;

  public static int button_text_size = 0x7f060053;

  public static int title_bar_height = 0x7f06031b;

  public static int title_bar_text_size = 0x7f06031c;
}
