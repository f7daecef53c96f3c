// Replaces the small helper the PBKDF2 code (app.crypto.KeyDeriver) turns a password into bytes with
// (not in the tree): the characters encoded as UTF-8, KdfParams' default charset.
package app.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public final class CharBytes {

    private CharBytes() {
    }

    public static byte[] toBytes(char[] chars) {
        ByteBuffer buffer = Charset.forName("UTF-8").encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
