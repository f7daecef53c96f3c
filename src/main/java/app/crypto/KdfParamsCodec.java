/*
 * Converts salt, iteration count and hash to and from text of the form salt:iterations:hash.
 */
package app.crypto;

public class KdfParamsCodec {
    /**
     * Returns true when it rejects the input and false once out is filled.
     */
    public boolean loadFromString(KdfParams out, String keyStr) {
        if (out == null || keyStr == null) {
            return true;
        }

        // split drops trailing empty strings, so "a:5:" gives two parts and is rejected.
        String[] parts = keyStr.split(":");
        if (parts == null || parts.length != 3) {
            return true;
        }

        byte[] salt = ByteCodec.decode(parts[0]);
        // A non-numeric count throws NumberFormatException here, before any field of out has
        // changed.
        int iterations = Integer.parseInt(parts[1]);
        byte[] hash = ByteCodec.decode(parts[2]);

        out.setSalt(salt);
        out.setIterations(iterations);
        out.setHash(hash);

        return false;
    }

    public String toKeyString(KdfParams params) {
        return ByteCodec.encode(params.getSalt()) + ":" + String.valueOf(params.getIterations()) + ":" + ByteCodec.encode(params.getHash());
    }
}
