/*
 * Computes CRC-32 checksums over a whole byte array, a slice of one, or a file, returning the
 * unsigned 32-bit value in a long.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

/**
 * Static CRC-32 methods
 */
public final class Crc32Utils
{
    public static long checksum(final byte[] bytes)
    {
        return checksumRange(bytes, 0, bytes.length);
    }

    public static long checksumRange(final byte[] bytes, final int start, final int length)
    {
        CRC32 crc = new CRC32();
        crc.update(bytes, start, length);

        return crc.getValue();
    }

    public static long checksumFile(final File file) throws IOException
    {
        FileInputStream fis = new FileInputStream(file);

        byte[] buf = new byte[64 * 1024];

        CRC32 crc = new CRC32();
        try
        {
            int blen;
            // Feeds only the bytes each read returns, until -1; the finally block closes the
            // stream even if a read throws.
            while((blen = fis.read(buf)) != -1)
                crc.update(buf, 0, blen);
        }
        finally
        {
            fis.close();
        }

        return crc.getValue();
    }
}
