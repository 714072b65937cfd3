/*
 * Holds style and theme ids; a value such as 0x7f12027e is what Context.setTheme takes, not a
 * style object.
 */
package zimi.parttimeclub2024;

public final class R$style {
  public static int Base_Theme_ZIMI = 0x7f12007a;

  public static int LineHorizontal = 0x7f120125;

  public static int Position_Tip = 0x7f120150;

  public static int Theme_ZIMI = 0x7f12027e;

  public static int TitleBackArrow = 0x7f1202f1;

  public static int TitleText = 0x7f1202f2;
}
