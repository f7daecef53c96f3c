/*
 * Minimal MAC contract that KeyDeriver's PBKDF2 needs, implemented by HmacEngine.
 */
package app.crypto;

public interface MacAlgorithm {
    void setKey(byte[] b);
    byte[] doFinal(byte[] b);
    int getMacLength2();
}
