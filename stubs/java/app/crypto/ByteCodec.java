// Replaces the PBKDF2 library's binary/hex helper that app.crypto.KdfParamsCodec writes salt and hash with
// (not in the tree): bytes as upper-case hexadecimal text and back.
package app.crypto;

public final class ByteCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteCodec() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return text.toString();
    }

    public static byte[] decode(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
