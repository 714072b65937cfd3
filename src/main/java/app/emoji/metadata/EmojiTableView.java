package app.emoji.metadata;

import flatbuffer.BaseIterator;

/**
 * Typed view over a flatbuffer table; all reads come from BaseIterator.
 */
public final class EmojiTableView extends BaseIterator {

}
