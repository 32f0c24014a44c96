/*
 * Reads the fields of a 64-bit ELF file header from their fixed offsets through a shared reader.
 * It then supplies section, program and dynamic entries, each built over the same reader and this
 * header. The constructor's flag picks the byte order of the scratch buffer, and every multi-byte
 * field is decoded in that order.
 */
package common;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfHeader extends ElfFile.Header {
    private final ElfReader dataSource;

    public ElfHeader(boolean littleEndian, ElfReader dataSource) throws IOException {
        this.bigEndian = littleEndian;
        this.dataSource = dataSource;

        // One 8-byte scratch buffer is reused for every field. 16-bit values are masked with
        // 0xffff, so counts and sizes above 32767 stay positive in the int fields.
        ByteBuffer scratch = ByteBuffer.allocate(8);
        scratch.order(littleEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        dataSource.readAt(scratch, 16, 2);
        this.type = scratch.getShort() & 0xffff;
        dataSource.readAt(scratch, 32, 8);
        this.programHeaderOffset = scratch.getLong();
        dataSource.readAt(scratch, 40, 8);
        this.sectionHeaderOffset = scratch.getLong();

        dataSource.readAt(scratch, 54, 2);
        this.programHeaderEntrySize = scratch.getShort() & 0xffff;
        dataSource.readAt(scratch, 56, 2);
        this.programHeaderCount = scratch.getShort() & 0xffff;
        dataSource.readAt(scratch, 58, 2);
        this.sectionHeaderEntrySize = scratch.getShort() & 0xffff;
        dataSource.readAt(scratch, 60, 2);
        this.sectionHeaderCount = scratch.getShort() & 0xffff;
        dataSource.readAt(scratch, 62, 2);
        this.sectionNameIndex = scratch.getShort() & 0xffff;
    }

    @Override
    public final ElfFile.SectionHeader getSectionHeader() throws IOException {
        // Each call builds a new header object over the shared reader; nothing is cached here.
        return new ElfSectionHeader(dataSource, this);
    }

    @Override
    public final ElfFile.ProgramHeader getProgramHeader(long position) throws IOException {
        return new ElfProgramHeader(dataSource, this, position);
    }

    @Override
    public final ElfFile.DynamicEntry getDynamicEntry(long offset, int size) throws IOException {
        return new ElfDynamicEntry(dataSource, this, offset, size);
    }
}
