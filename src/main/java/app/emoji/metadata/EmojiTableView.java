package app.emoji.metadata;

import androidx.emoji2.text.flatbuffer.Table;

/**
 * Typed view over a flatbuffer table; all reads come from Table.
 */
public final class EmojiTableView extends Table {

}
