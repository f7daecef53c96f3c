package app.crypto;

import app.util.CharBytes;

/**
 * PBKDF2 over a MacAlgorithm. params is always needed for salt and iterations. When mac is null,
 * an HmacEngine for params.getAlgorithm() is created.
 */
public class KeyDeriver
{
    public KdfParams params = null;

    public MacAlgorithm mac = null;

    // Writes the block index as four big-endian bytes
    public void writeInt(byte[] buffer, int offset, int value)
    {
        // The divisors are 2^24, 2^16 and 2^8, and the byte cast keeps the low 8 bits; e.g. 1
        // becomes 00 00 00 01.
        buffer[offset + 0] = (byte) (value / 0x00_00_00_01_00_00_00);
        buffer[offset + 1] = (byte) (value / 0x00_00_00_00_00_01_00_00);
        buffer[offset + 2] = (byte) (value / 0x00_00_00_00_00_00_01_00);
        buffer[offset + 3] = (byte) value;
    }

    /**
     * Implementation of an entire PBKDF2
     * @param macAlgorithm
     * Pseudo random function
     * @param salt
     * salt
     * @param iterations
     * number of iterations to do for every block of the derived key
     * @param derivedKeyLength
     * size of the derived key
     * @return
     * The derived key
     */
    public byte[] pbkdf2(MacAlgorithm macAlgorithm, byte[] salt, int iterations, int derivedKeyLength)
    {
        byte[] saltOrEmpty = (salt != null) ? salt : new byte[0];
        // This is the pseudorandom function output size (eg. 32 if using HMacSHA256)
        int macLength = macAlgorithm.getMacLength2();
        // How many blocks to compute (eg. 2 if MacLength = 32
        // and derivedKeyLength = 64)
        int blocksToCompute = blockCount(derivedKeyLength, macLength);
        // Block size for the initial blocks
        int internalBlockSize = macLength;
        // Block size for the last block
        int finalBlockSize = derivedKeyLength - (blocksToCompute - 1) * macLength;

        // Result
        byte[] result = new byte[blocksToCompute * internalBlockSize];
        // A derivedKeyLength of 0 gives zero blocks, and the method returns an empty array.
        int pos = 0;
        // Block indices start at 1, and each block lands macLength bytes after the previous one.
        for (int b = 1; b <= blocksToCompute; b++, pos += internalBlockSize)
            computeBlock(result, pos, macAlgorithm, saltOrEmpty, iterations, b);

        // Takes a portion of the resulting key
        if (finalBlockSize < internalBlockSize)
        {
            byte[] rst = new byte[derivedKeyLength];
            System.arraycopy(result, 0, rst, 0, derivedKeyLength);
            return rst;
        }
        return result;
    }

    /**
     * Compute a block of the derived key and stores it at <code>offset</code> of the <code>destination</code> array
     * @param destination
     * Array where we will store the derived block
     * @param offset
     * Position in the destination array
     * @param macAlgorithm
     * Pseudorandom function
     * @param salt
     * salt
     * @param iterations
     * Number of iterations for every block of the derived key
     * @param block
     * Identifier of the block
     */
    public void computeBlock(byte[] destination, int offset, MacAlgorithm macAlgorithm, byte[] salt, int iterations, int block)
    {
        int macLength = macAlgorithm.getMacLength2();
        byte[] block1   = new byte[macLength];
        byte[] ui       = new byte[salt.length + 4];

        // Set first block = U_1
        System.arraycopy(salt, 0, ui, 0, salt.length);
        writeInt(ui, salt.length, block);

        // The first pass hashes salt plus block index (U_1), and each later pass hashes the
        // previous output; all outputs are XORed together. With iterations 0 the block stays all
        // zeros.
        for (int c = 0; c < iterations; c++)
        {
            ui = macAlgorithm.doFinal(ui);
            xorInto(block1, ui);
        }
        System.arraycopy(block1, 0, destination, offset, macLength);
    }

    /**
     * Initializes the Pseudorandom function with a key
     * @param key
     * Key to be used
     */
    public void initMacKey(byte[] key)
    {
        // Creates an HmacEngine only when none was set; an existing mac is re-keyed with the
        // password.
        if (mac == null)
            mac = new HmacEngine(params.getAlgorithm());

        mac.setKey(key);

    }

    /**
     * Computes the number of blocks needed
     * @param derivedKeyLength
     * The derived key length
     * @param macLength
     * The pseudorandom function length
     * @return
     */
    public int blockCount(int derivedKeyLength, int macLength)
    {
        return (derivedKeyLength / macLength) + ((derivedKeyLength % macLength > 0) ? 1 : 0);
    }

    /**
     *
     * @param password
     * password
     * @return
     * Key whose length matches the HMAC
     */
    public byte[] derive(char[] password)
    {
        return deriveWithLength(password, 0);
    }

    public byte[] deriveWithLength(char[] password, int derivedKeyLength)
    {
        byte[] passwordBytes = CharBytes.toBytes(password);
        initMacKey(passwordBytes);
        // A length of 0 means the mac's own output length.
        if (derivedKeyLength == 0)
            derivedKeyLength = mac.getMacLength2();

        return pbkdf2(mac, params.getSalt(), params.getIterations(), derivedKeyLength);
    }

    public KeyDeriver()
    {

    }

    public KdfParams getParams() {
        return params;
    }

    public MacAlgorithm getMac() {
        return mac;
    }

    public void setParams(KdfParams params) {
        this.params = params;
    }

    public void setMac(MacAlgorithm mac) {
        this.mac = mac;
    }

    public boolean verify(char[] password) {
        byte[] exp = getParams().getHash();
        // A missing or empty stored hash never verifies.
        if (exp == null || exp.length == 0) {
            return false;
        }

        // Derives exactly as many bytes as the stored hash, so the lengths can match.
        byte[] out = deriveWithLength(password, exp.length);
        if (out == null || out.length != exp.length) {
            return false;
        }

        for (int i = 0; i < out.length; i++) {
            if (out[i] != exp[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes exclusive or between dest array and the block array and stores it in the dest array
     * @param dest
     * Destination block
     * @param block
     * Block to be computed
     */
    public void xorInto(byte[] dest, byte[] block)
    {
        // Runs over dest.length, so block must be at least that long.
        for (int i = 0; i < dest.length; i++)
            dest[i] ^= block[i];
    }

    public KeyDeriver(KdfParams params)
    {
        this.params = params;
    }

    public KeyDeriver(KdfParams params, MacAlgorithm mac)
    {
        this.params = params;
        this.mac    = mac;
    }
}
