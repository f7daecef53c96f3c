package app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Chunked SHA-1 content hash utilities
 */
public final class ContentHash
{
    public static String hashBytes(final byte[] data)
    {
        return hashBytesRange(data, 0, data.length);
    }

    /**
     * Returns null if hashing throws IOException.
     */
    public static String hashBytesRange(final byte[] data, int start, int length)
    {
        InputStream in = null;
        try
        {
            in = new ByteArrayInputStream(data, start, length);
            return hashStream(in, length);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            if(in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Compute the content hash for the file. Note that this is not a plain
     * hash of the file contents because the algorithm breaks the file into
     * 4 MiBi chunks, hashes each chunk separately and, for more than one chunk,
     * hashes the results producing a single hash of hashes.
     *
     * @param file the file to hash
     * @return the encoded hash
     * @throws IOException if the file cannot be read
     * @see #hashStream(InputStream, long)
     */
    public static String hashFile(final File file) throws IOException
    {
        InputStream in = null;
        try
        {
            in = new FileInputStream(file);
            // Takes the stream length from file.length(), read once before hashing starts.
            return hashStream(in, file.length());
        }
        finally
        {
            if(in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compute the content hash for the file at the given path.
     *
     * @param path path of the file to hash
     * @return the encoded hash
     * @throws IOException if the file cannot be read
     * @see #hashFile(File)
     */
    public static String hashFilePath(final String path) throws IOException
    {
        return hashFile(new File(path));
    }

    /**
     * Content is hashed in 4 MiB chunks, and reads go through a 64 KiB buffer.
     */
    private static final int CHUNK_SIZE = 4*1024*1024; // 4 MiBi
    private static final int CHUNK_BUFFER_SIZE = 64*1024;

    /**
     * Creates a hash that results from hashing the given input stream chunks. The
     * given buffer is used to read chunks from the input stream and hash them.
     *
     * Chunks are usually CHUNK_SIZE, but the last chunk may be less than the specified
     * size.
     *
     * @param buffer a buffer to use for chunk reads
     * @param in an input stream containing the data to hash
     * @param length the length of the chunk to read
     * @return hash value as byte array
     * @throws IOException if there is a failure to read the chunk from the input stream
     */
    public static byte[] sha1Chunk(byte[] buffer, InputStream in, int length) throws IOException
    {
        MessageDigest digest = null;
        try
        {
            digest = MessageDigest.getInstance("sha-1");
        }
        catch (NoSuchAlgorithmException ex)
        {
            // Returns null when SHA-1 is unavailable.
            ex.printStackTrace();
            return null;
        }

        // Each step reads at most buffer.length bytes into the start of the buffer. A 4 MiB chunk
        // with a 64 KiB buffer takes 64 steps.
        int limit = buffer.length;
        int offset = 0;
        int remaining = length;

        while(remaining != 0)
        {
            // read up to the remaining chunk length or buffer length whichever is smaller
            int nread = limit > remaining ? remaining : limit;
            nread = in.read(buffer, offset, nread);
            if (nread < 0)
            {
                throw new EOFException("Stream ended before the expected chunk length");
            }
            digest.update(buffer, offset, nread);
            remaining -= nread;
        }

        return digest.digest();
    }

    /**
     * Creates a hash from one or more chunk hashes
     *
     * @param chunkHashes array of chunk hashes
     * @return the encoded prefixed hash
     */
    public static String combineChunkHashes(byte[][] chunkHashes)
    {
        // Needs at least one chunk hash; an empty array throws ArrayIndexOutOfBoundsException. The
        // output is hashLen + 1 bytes, which is 21 for SHA-1.
        byte[] totalHash = chunkHashes[0];
        int hashLen = totalHash.length;
        byte[] totalHashWithPrefix = new byte[hashLen + 1];
        byte hashPrefix;

        // The first byte tells a single-chunk hash apart from a hash of chunk hashes.
        if (chunkHashes.length == 1)
        {
            hashPrefix = 0x16;
        }
        else
        {
            // 0x96 is above 127, so it needs a cast to fit in a byte.
            hashPrefix = (byte) 0x96;
            MessageDigest digest = null;

            try
            {
                digest = MessageDigest.getInstance("sha-1");
            }
            catch (NoSuchAlgorithmException ex)
            {
                ex.printStackTrace();
                return null;
            }

            // Chunk hashes are fed in stream order, so reordering them changes the result.
            for (byte[] chunkHash : chunkHashes)
            {
                digest.update(chunkHash);
            }

            totalHash = digest.digest();
        }

        totalHashWithPrefix[0] = hashPrefix;
        System.arraycopy(totalHash, 0, totalHashWithPrefix, 1, hashLen);

        return Base64.encodeToString(totalHashWithPrefix, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Computes the content hash for the given input stream
     *
     * @param in the input stream containing the data to hash
     * @param streamLenInBytes the size of the input stream in bytes
     * @return the encoded hash of the input stream data
     * @throws IOException if the stream cannot be read
     */
    public static String hashStream(InputStream in, long streamLenInBytes)
            throws IOException
    {
        // fixed hash of empty content
        if (streamLenInBytes == 0)
        {
            // Returning before chunking matters: with zero length, chunks would be 0 and
            // combineChunkHashes would fail on an empty array.
            return "Fto5o-5ea0sNMlW_75VgGJCv2AcJ";
        }

        byte[] buffer = new byte[CHUNK_BUFFER_SIZE];
        // Ceiling division: 9 MiB gives (9 + 4 - 1) / 4 = 3 chunks, the last one 1 MiB.
        int chunks = (int) ((streamLenInBytes + CHUNK_SIZE - 1) / CHUNK_SIZE);
        byte[][] chunkHashes = new byte[chunks][];

        // The long cast in the chunk length stops n * CHUNK_SIZE from overflowing int once n
        // reaches 512.
        for (int n = 0; n < chunks; n++)
        {
            // determine the chunk length in bytes
            long chunkLen = streamLenInBytes - n * (long) CHUNK_SIZE;
            if(chunkLen > CHUNK_SIZE) chunkLen = CHUNK_SIZE;

            // All chunks share one buffer and read one after another from the same stream.
            byte[] sha1 = sha1Chunk(buffer, in, (int) chunkLen);
            chunkHashes[n] = sha1;
        }

        return combineChunkHashes(chunkHashes);
    }
}
