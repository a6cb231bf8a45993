/*
 * Mutable holder for a request's cached data: file path, tag and raw bytes.
 */
package com.obbelix.generic.rpc.core;

public class Envelope {
    public String filePath;
    public String tag;
    public byte[] data;
}
