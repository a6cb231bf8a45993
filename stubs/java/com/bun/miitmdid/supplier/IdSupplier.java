/* Stand-in for the MSA device-identifier SDK; see MdidSdkHelper. */
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
