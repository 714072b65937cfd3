/*
 * Holds the single raw resource id, keep, as a mutable static int.
 */
package zimi.parttimeclub2024;

public final class R$raw {
  public static int keep = 0x7f100000;
}
