/*
 * Static wrappers over the JCA Cipher API: DES in ECB mode with PKCS5 padding, RSA with PKCS#1
 * v1.5 padding, and DES key generation. RSA data longer than one block is split into fixed-size
 * chunks, each encrypted or decrypted on its own and then concatenated. The chunk sizes are fixed
 * for a 1024-bit key. Every method logs failures and returns null instead of throwing.
 */
package com.obbelix.generic.rpc.core;

import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CryptoUtil
{
	private static final Logger log = LoggerFactory.getLogger(CryptoUtil.class);

	/**
	 * The key must be a valid 8-byte DES key; a wrong key, bad padding or input that is not
	 * block-sized is logged and gives null.
	 */
	public static byte[] DESDecrypt(byte[] data, byte[] key)
	{
		byte[] raw = null;
		if(data == null)
			return raw;

		try{ 

			SecretKeySpec skSpec = new SecretKeySpec(key, "DES");        
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");    
			cipher.init(Cipher.DECRYPT_MODE, skSpec,new SecureRandom());    
			raw = cipher.doFinal(data);  
		}catch (Exception e){  
			log.error("DESDecrypt", e);  
		} 

		return raw;
	}

	/**
	 * Encodes the text as UTF-8 and encrypts it with the byte overload.
	 */
	public static byte[] DESEncrypt(String data, byte[] key)
	{
		byte[] raw = null;
		if(data == null)
			return raw;

		try{ 
			byte[] pdata = data.getBytes("UTF-8");
			return DESEncrypt(pdata,key);
		}catch (Exception e){  
			log.error("DESEncrypt", e);  
		} 

		return raw;
	}

	/**
	 * Output is the input length rounded up to the next multiple of 8, with a full padding block
	 * when already aligned; for example, 10 bytes give 16 and 16 give 24.
	 */
	public static byte[] DESEncrypt(byte[] data, byte[] key)
	{
		byte[] raw = null;
		if(data == null)
			return raw;

		try{ 

			SecretKeySpec skSpec = new SecretKeySpec(key, "DES");        
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");    
			cipher.init(Cipher.ENCRYPT_MODE, skSpec,new SecureRandom());  

			raw = cipher.doFinal(data);



		}catch (Exception e){  
			log.error("DESEncrypt", e);  
		} 

		return raw;
	}

    /**
     * 分段解密
     * @param data 加密过的byte[]
     * @param privateKey 私钥
     * @return
     */
    public static byte[] RSADecrypt(byte[] data, PrivateKey privateKey) {

        byte[] raw = null;
        // Null data or a null key gives null; empty data gives an empty array because the loop
        // never runs.
        if(data == null || privateKey == null)
            return raw;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //处理
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            int inputLen = data.length;
            byte[] cache;
            // Input must be a whole number of 128-byte blocks, as RSAEncrypt produces with a key
            // of the same size; for example, 256 bytes are decrypted as two blocks.
            int MAX_BLOCK = 128; //分段，java解密长度＝1024/8

            for (int i = 0; i < inputLen; i+= MAX_BLOCK) {
                int len = Math.min(MAX_BLOCK, inputLen - i);
                // Each block is a separate doFinal, so each slice is unpadded on its own and the
                // plaintexts are joined in order.
                cache = cipher.doFinal(data,i, len);//decrypt;
                if (cache != null && cache.length > 0) {
                    out.write(cache);
                }
            }
            return out.toByteArray();

        } catch (Exception e) {
            log.warn("RSADecrypt", e);
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                log.error("close", e);
            }
        }

        return raw;
    }

    /**
     * A null string fails inside the try and gives null.
     */
    public static byte[] RSAEncrypt(String data, PublicKey publicKey) {

        try
        {
            byte[] pdata = data.getBytes("UTF-8");
            return RSAEncrypt(pdata, publicKey);
        }catch(Exception e)
        {
            log.error("RSAEncrypt", e);
        }
        return null;
    }

    /**
     * 分段 加密
     * @param data
     * @param publicKey
     * @return
     */
    public static byte[] RSAEncrypt(byte[] data, PublicKey publicKey) {

        byte[] raw = null;
        if(data == null || publicKey == null)
            return raw;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Example: 200 bytes go in as 117 and 83, and each becomes a 128-byte block, 256 bytes
            // in all.
            final int MAX_BLOCK = 117;//标准1024/8-11
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            int inputLen = data.length;
            byte[] cache;



            for (int i = 0; i < inputLen; i+= MAX_BLOCK) {
                int len = Math.min(MAX_BLOCK, inputLen - i);
                cache = cipher.doFinal(data,i, len);
                if (cache != null && cache.length > 0) {
                    out.write(cache);
                }
            }
            return out.toByteArray();

        } catch (Exception e) {
            log.error("RSAEncrypt", e);
        }finally{
            try {
                out.close();
            } catch (Exception e) {
                log.error("close", e);
            }
        }



        return raw;
    }

    /**
     * Returns the 8 encoded bytes of a fresh DES key, or null if the provider cannot create one.
     */
    public static byte[] generateDESKey()
    {
        try {
            //为我们选择的DES算法生成一个KeyGenerator对象
            KeyGenerator kg = KeyGenerator.getInstance("DES");

            //生成密钥
            return kg.generateKey().getEncoded();

        } catch (Exception e) {
            log.error("generateDESKey", e);
        }
        return null;
    }
}
