/*
 * Holds color resource ids, not ARGB colors, as mutable static ints.
 */
package zimi.parttimeclub2024;

public final class R$color {
  public static int background = 0x7f050024;

  public static int black = 0x7f050029;

  public static int main = 0x7f050205;

  public static int main_gray = 0x7f050206;

  public static int white = 0x7f050347;
}
