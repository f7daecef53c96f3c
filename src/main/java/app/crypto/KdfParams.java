/*
 * Holds the settings for password key derivation and, when verifying, the expected hash.
 * KeyDeriver reads the algorithm, salt, iterations and hash from it, and KdfParamsCodec stores
 * salt, iterations and hash as text. Setters and constructors keep the given array references as
 * they are, so later changes to those arrays show through.
 */
package app.crypto;

public class KdfParams
{
    public String algorithm = null;
    public String charset   = "UTF-8";
    public byte[] salt      = null;
    /**
     * Used by the no-argument constructor; each block of the derived key runs this many MAC calls.
     */
    public int iterations   = 1000;
    public byte[] hash      = null;

    public KdfParams()
    {
    }

    public byte[] getHash() {
        return hash;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getCharset() {
        return charset;
    }

    public int getIterations() {
        return iterations;
    }

    public byte[] getSalt() {
        return salt;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public KdfParams(String algorithm, String charset, byte[] salt, int iterations)
    {
        this.algorithm      = algorithm;
        this.charset        = charset;
        this.salt           = salt;
        this.iterations     = iterations;
        // With a null hash there is nothing to compare, so KeyDeriver.verify returns false for
        // these parameters.
        this.hash           = null;
    }

    //校验验证
    public KdfParams(String algorithm,  String charset, byte[] salt, int iterations, byte[] hash) {
        this.algorithm      = algorithm;
        this.charset        = charset;
        this.salt           = salt;
        this.iterations     = iterations;
        this.hash           = hash;
    }

}
