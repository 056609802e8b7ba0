// Stand-in for the emoji2 font-metadata table (a FlatBuffers table over the font's 'meta' data).
// Only the position fields ColorUtils.readFontMetadata fills in.
package metadata

import java.nio.ByteBuffer

class MetadataTable {
    var byteBuffer: ByteBuffer? = null
    var tablePosition: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Int = 0
}
