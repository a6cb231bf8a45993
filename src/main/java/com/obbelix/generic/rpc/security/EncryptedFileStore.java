/*
 * Saves and loads CacheEntry objects as text header lines of the form key:value, one blank line,
 * then a body encrypted with the key named by the dk header. write always stamps dk as 1 and
 * encrypts with that id's key; read parses the headers and decrypts when it knows the named key.
 * Neither method throws: read logs and returns null, while write logs, closes the stream and
 * deletes the partial file.
 */
package com.obbelix.generic.rpc.security;

import com.obbelix.generic.rpc.core.CryptoUtil;
import com.obbelix.generic.rpc.core.RpcUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptedFileStore {

	private static final Logger LOG = LoggerFactory
			.getLogger(EncryptedFileStore.class);
	// DES keys by key id
	private static final Map<String, byte[]> KEYS = new HashMap<String, byte[]>() {
		{
			put("1", new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 });
		}
	};

	/**
	 * Returns null for a null path, a missing or unreadable file, a file under two bytes, or any
	 * read failure.
	 */
	public static CacheEntry read(String path) {
		if (path == null) {
			return null;
		}
		CacheEntry entry = new CacheEntry();
		byte[] data;
		try {
			File file = new File(path);
			if (!file.exists() || !file.canRead() || file.length() < 2) {
				return null;
			}
			data = new byte[(int) file.length()];
			DataInputStream dis = new DataInputStream(new FileInputStream(file));
			try {
				dis.readFully(data);
			} finally {
				dis.close();
			}
		} catch (Exception e) {
			LOG.error("read", e);
			return null;
		}
		if (data.length < 2) {
			return null;
		}

		HashMap<String, Object> headers = new HashMap<String, Object>();
		data = RpcUtils.parseHttpStyleData(data, headers);

		entry.data = data;
		entry.headers = headers;
		String keyId = entry.getHeaderString("dk");// key id
		if (keyId != null) {
			byte[] key = KEYS.get(keyId);
			// An unknown key id, or a body of two bytes or less, is returned as stored, without
			// decryption.
			if (key != null && entry.data != null && entry.data.length > 2) {
				entry.data = CryptoUtil.DESDecrypt(entry.data, key);
			}
		}

		return entry;
	}

	public static void write(CacheEntry entry, String path) {
		if (path == null || entry == null) {
			return;
		}
		FileOutputStream fos = null;
		try {
			File file = new File(path);
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			fos = new FileOutputStream(file);

			Map<String, Object> headers = entry.headers;
			if (headers == null) {
				headers = new HashMap<String, Object>();
			}
			// This puts dk into the caller's own header map when one is set, so the entry still
			// carries it after writing.
			headers.put("dk", "1");

			for (String key : headers.keySet()) {
				Object value = headers.get(key);
				fos.write(key.getBytes());
				fos.write(":".getBytes());
				fos.write(value.toString().getBytes());
				fos.write("\n".getBytes());
			}

			fos.write("\n".getBytes());

			if (entry.data != null) {
				byte[] key = KEYS.get("1");
				byte[] data = entry.data;
				// With no key under id 1 the body is written plain; read then finds no key for dk
				// 1 and skips decryption as well.
				if (key != null) {
					data = CryptoUtil.DESEncrypt(	entry.data,
													key);
				}
				if (data != null) {
					fos.write(data);
				}
			}

			fos.flush();
			fos.close();
		} catch (Exception e) {
			LOG.error("read", e);
			RpcUtils.closeQuietly(fos);
			if (fos != null) {
				new File(path).delete();
			}
		}
	}
}
