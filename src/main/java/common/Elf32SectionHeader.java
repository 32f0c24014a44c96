package common;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// First entry of the 32-bit ELF section header table; only its info field is read.
public final class Elf32SectionHeader extends Elf.SectionHeader
{
    public Elf32SectionHeader(final ElfReader dataSource, final Elf.Header header) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder order;
        if (header.bigEndian) {
            order = ByteOrder.BIG_ENDIAN;
        }
        else {
            order = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(order);
        dataSource.read(buffer, header.sectionHeaderOffset + 0L * header.sectionHeaderEntrySize + 28L, 4);
        this.info = ((long)buffer.getInt() & 0xFFFFFFFFL);
    }
}
