/*
 * Wraps a javax.crypto.Mac so KeyDeriver can key it and compute HMAC values without handling
 * checked exceptions. Construction looks up the algorithm, optionally from a named provider, and
 * caches the output length. setKey must run before doFinal, finish, update or updateRange, because
 * an uninitialised Mac throws IllegalStateException. Each doFinal or finish resets the Mac to its
 * keyed state, so one key serves many calls.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacEngine implements MacAlgorithm {
    public String algorithm;
    public Mac mac;
    public int macLength;

    public HmacEngine(String algorithm, String provider) {
        this.algorithm = algorithm;
        try {
            mac = Mac.getInstance(algorithm, provider);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (NoSuchProviderException e) {
            throw new RuntimeException(e);
        }
    }

    public HmacEngine(String algorithm) {
        this.algorithm = algorithm;
        try {
            mac = Mac.getInstance(algorithm);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setKey(byte[] b) {
        try {
            // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which
            // propagates unwrapped.
            mac.init(new SecretKeySpec(b, algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] doFinal(byte[] b) {
        return mac.doFinal(b);
    }


    @Override
    public int getMacLength2() {
        return macLength;
    }

    /**
     * Ends a message fed through update or updateRange and returns its MAC.
     */
    public byte[] finish() {
        return mac.doFinal();
    }

    public void update(byte[] b) {
        try {
            mac.update(b);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateRange(byte[] b, int offset, int length) {
        try {
            mac.update(b, offset, length);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

}
