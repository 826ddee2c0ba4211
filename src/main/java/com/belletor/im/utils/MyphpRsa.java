package com.belletor.im.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding, the scheme PHP's openssl_public_encrypt uses, so the server
 * decrypts with openssl_private_decrypt (or any PKCS#1 RSA decryption).
 */
public class MyphpRsa {

    /**
     * @param key the Base64 body of a PEM "PUBLIC KEY" (X.509 SubjectPublicKeyInfo), with or
     *            without line breaks
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] der = Base64.getMimeDecoder().decode(key.trim());
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }

    public static byte[] encryptData(String data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
