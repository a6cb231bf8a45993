/*
 * Gives MD5 digests of strings or files as lower-case hex. Each call makes its own MessageDigest,
 * so calls share no state.
 */
package net.evveria.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class Md5Helper {

    private static String toHex(byte[] digest) {
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking stops sign extension: byte -1 becomes 255, "ff". %02x pads small values, so
            // 10 gives "0a", and the result always has two digits per byte.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Digest of the text's UTF-8 bytes; "" for null.
     */
    public static String getMD5(String text) {
        if (text == null) {
            return "";
        }
        return toHex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String getMD5File(String path) {
        // A null path gives "" instead of a File built from null.
        return path == null ? "" : getMD5File(new File(path));
    }

    /**
     * Digest of the file's bytes; "" when it can't be read.
     */
    public static String getMD5File(File file) {
        MessageDigest digest = md5();
        // A missing or unreadable file throws an IOException, which returns "". The stream is
        // closed either way.
        try (InputStream in = new FileInputStream(file)) {
            // Reads in 8 KB chunks, so a file is never held whole in memory.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            return "";
        }
        return toHex(digest.digest());
    }
}
