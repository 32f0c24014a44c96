/*
 * Reads the fixed fields of a 32-bit ELF header through an ElfReader into the inherited Elf.Header
 * fields. It then acts as a factory for 32-bit section, dynamic-structure and program header
 * readers. Those readers share the same ElfReader and compute their positions from the byte order,
 * offsets and sizes stored here.
 */
package common;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// 32-bit ELF file header; the offsets read below are those of the Elf32_Ehdr fields.
public final class Elf32Header extends Elf.Header
{
    private final ElfReader reader;

    public Elf32Header(final boolean bigEndian, final ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 4-byte buffer is reused for every read, and its byte order follows the file's
        // endianness flag.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder order;
        if (this.bigEndian) {
            order = ByteOrder.BIG_ENDIAN;
        }
        else {
            order = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(order);
        reader.read(buffer, 16L, 2);
        // Masking reads the value as unsigned, so a stored 0xFFFF becomes 65535 rather than -1.
        // The 32-bit offsets are widened to long the same way.
        this.type = ((short)buffer.getShort() & 0xFFFF);
        reader.read(buffer, 28L, 4);
        this.programHeaderOffset = ((long)buffer.getInt() & 0xFFFFFFFFL);
        reader.read(buffer, 32L, 4);
        this.sectionHeaderOffset = ((long)buffer.getInt() & 0xFFFFFFFFL);
        reader.read(buffer, 42L, 2);
        this.programHeaderEntrySize = ((short)buffer.getShort() & 0xFFFF);
        reader.read(buffer, 44L, 2);
        this.programHeaderCount = ((short)buffer.getShort() & 0xFFFF);
        reader.read(buffer, 46L, 2);
        this.sectionHeaderEntrySize = ((short)buffer.getShort() & 0xFFFF);
        reader.read(buffer, 48L, 2);
        this.sectionHeaderCount = ((short)buffer.getShort() & 0xFFFF);
        reader.read(buffer, 50L, 2);
        this.sectionNameIndex = ((short)buffer.getShort() & 0xFFFF);
    }
    
    @Override
    public final Elf.SectionHeader getSectionHeader() throws IOException {
        // The created reader reads only the info field of section table entry 0.
        return new Elf32SectionHeader(this.reader, this);
    }
    
    @Override
    public final Elf.DynamicStructure getDynamicStructure(final long baseOffset, final int index) throws IOException {
        return new Elf32DynamicStructure(this.reader, this, baseOffset, index);
    }
    
    @Override
    public final Elf.ProgramHeader getProgramHeader(final long index) throws IOException {
        return new Elf32ProgramHeader(this.reader, this, index);
    }
}
