package app.chip;

/**
 * Something that stands for a ChipGroup (ChipGroupHolder).
 */
public interface ChipGroupHost {
}
