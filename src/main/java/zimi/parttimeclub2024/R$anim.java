/*
 * Holds two animation resource ids as mutable, process-wide static int fields.
 */
package zimi.parttimeclub2024;

public final class R$anim {
  public static int in_activity = 0x7f01001e;

  public static int out_activity = 0x7f01002e;
}
