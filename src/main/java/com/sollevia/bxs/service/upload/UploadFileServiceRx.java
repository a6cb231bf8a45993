/*
 * Reactive front end to UploadFileService: each method gives an Observable built by RpcObservables
 * from a RequestHolder around a new nested call object. Its execute hook runs the overload that
 * makes a default UploadFileService, so security stays off and no prefix override applies. No
 * setAsyncCall(false) is issued here, unlike the service's own wrappers.
 */
package com.sollevia.bxs.service.upload;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.upload.BXDataCollectorToken;
import com.sollevia.bxs.model.upload.BXFileUploadAuthInfo;
import com.sollevia.bxs.model.upload.BXFileUploadHostInfo;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;

import rx.Observable;

/**
 * rx encapsulation of {@link UploadFileService}
 */
public class UploadFileServiceRx {

	public Observable<BXFileUploadAuthInfo> getFileUploadAuthInfoByOrg(BXFileUploadRequest fileUploadRequest) {
        // Each call creates its own AuthInfoCall and captures fileUploadRequest for execute.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileService.AuthInfoCall>(new UploadFileService.AuthInfoCall()) {
            @Override
            protected void execute(UploadFileService.AuthInfoCall rpcCall) {
                // execute receives the AuthInfoCall built just above.
                rpcCall.call(fileUploadRequest);
            }
        });
    }
	public Observable<BXFileUploadHostInfo> getFileUploadHostInfoByOrg(BXFileUploadRequest fileUploadRequest) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileService.HostInfoCall>(new UploadFileService.HostInfoCall()) {
            @Override
            protected void execute(UploadFileService.HostInfoCall rpcCall) {
                // Sends the captured request to the host-info method instead of the auth-info one.
                rpcCall.call(fileUploadRequest);
            }
        });
    }
	public Observable<BXDataCollectorToken> getDataCollectorToken() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UploadFileService.CollectorTokenCall>(new UploadFileService.CollectorTokenCall()) {
            @Override
            protected void execute(UploadFileService.CollectorTokenCall rpcCall) {
                // No arguments; the token call dispatches an empty parameter object.
                rpcCall.call();
            }
        });
    }

}
