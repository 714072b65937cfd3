/*
 * An empty typed subclass of the flatbuffer Table that adds no reads of its own.
 */
package app.emoji.metadata;

import androidx.emoji2.text.flatbuffer.Table;

public final class EmojiMetadataTable extends Table {

    
}
