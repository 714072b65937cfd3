package app.emoji.metadata;

import flatbuffer.BaseIterator;

/**
 * Metadata table; EmojiInputConnection reads its first field slot as the version.
 */
public final class EmojiMetadataTable extends BaseIterator {

    
}
