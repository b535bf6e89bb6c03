/*
 * Reads timestamp values from zip extra fields through callbacks that take a field's tag and size.
 * Each callback reads through a ZipReader and stores the values in Ref holders owned by the
 * caller. ZipFill handles the extended timestamp tag and ZipTimestampExtraParser handles the NTFS
 * tag 1; other tags are ignored.
 */
package app.core

import java.io.IOException
import kotlin.jvm.internal.Ref

internal typealias ExtraFieldParser = (Int, Long) -> Unit

internal class ZipFill(
    val reader: ZipReader,
    val lastModifiedTime: Ref.ObjectRef<Int?>,
    val lastAccessTime: Ref.ObjectRef<Int?>,
    val createTime: Ref.ObjectRef<Int?>
) : ExtraFieldParser {
    override fun invoke(tag: Int, size: Long) {
        if (tag == 0x5455) { // extended timestamp
            if (size < 1) {
                throw IOException("bad zip: extended timestamp extra too short")
            }

            val flags = reader.getZaxis().toInt()
            val hasModificationTime = (flags and 0x01) == 1
            val hasAccessTime       = (flags and 0x02) == 2
            val hasCreationTime     = (flags and 0x04) == 4

            // Flag bits 0x01, 0x02 and 0x04 mark modification, access and creation times, each
            // needing 4 bytes after the flag byte. Example: flags 0x05 need 1 + 4 + 4 = 9 bytes.
            var expected = 1L
            if (hasModificationTime) expected += 4L
            if (hasAccessTime)       expected += 4L
            if (hasCreationTime)     expected += 4L

            if (size < expected) {
                throw IOException("bad zip: extended timestamp extra too short")
            }

            if (hasModificationTime) lastModifiedTime.element = reader.getSize()
            if (hasAccessTime)       lastAccessTime.element   = reader.getSize()
            if (hasCreationTime)     createTime.element       = reader.getSize()
        }
    }
}

internal class ZipTimestampExtraParser(
    private val lastModifiedTime: Ref.ObjectRef<Long?>,
    private val reader: ZipReader,
    private val lastAccessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {
    override fun invoke(extraTag: Int, currentBytes: Long) {
        if (extraTag == 1) {
            // A second tag-1 record is rejected because lastModifiedTime is already set; the
            // record must also be exactly 24 bytes, read as three values.
            if (lastModifiedTime.element != null) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            } else if (currentBytes != 24L) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            } else {
                lastModifiedTime.element = reader.recordBound()
                lastAccessTime.element = reader.recordBound()
                createTime.element = reader.recordBound()
            }
        }
    }
}
