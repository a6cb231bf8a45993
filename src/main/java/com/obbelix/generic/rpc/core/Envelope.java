package com.obbelix.generic.rpc.core;

public class Envelope {
    public String label;
    public String value;
    public byte[] data;
}
