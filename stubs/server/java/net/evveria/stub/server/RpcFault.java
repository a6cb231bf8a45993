// Stand-in server (see StubServer): an RPC error reply {"c":code,"e":message}.
package net.evveria.stub.server;

public final class RpcFault extends Exception {
    public final int code;

    public RpcFault(int code, String message) {
        super(message);
        this.code = code;
    }
}
