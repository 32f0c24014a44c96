/*
 * Reads one entry of a 32-bit ELF program header table, locating it from the header's table offset
 * and entry size, in the header's byte order.
 */
package common;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Entry of the 32-bit ELF program header table.
public final class Elf32ProgramHeader extends Elf.ProgramHeader
{
    public Elf32ProgramHeader(final ElfReader dataSource, final Elf.Header header, long index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder order;
        if (header.bigEndian) {
            order = ByteOrder.BIG_ENDIAN;
        }
        else {
            order = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(order);
        // from here on, index holds the file offset of the entry
        index = header.programHeaderOffset + index * header.programHeaderEntrySize;
        dataSource.read(buffer, index, 4);
        this.type = ((long)buffer.getInt() & 0xFFFFFFFFL);
        dataSource.read(buffer, 0x4L + index, 4);
        this.offset = ((long)buffer.getInt() & 0xFFFFFFFFL);
        dataSource.read(buffer, 0x8L + index, 4);
        this.virtualAddress = ((long)buffer.getInt() & 0xFFFFFFFFL);
        // Offset 0x14 is p_memsz; the physical address and file size fields at 0xC and 0x10 are
        // skipped.
        dataSource.read(buffer, 0x14L + index, 4);
        this.memorySize = ((long)buffer.getInt() & 0xFFFFFFFFL);
    }
}
