/*
 * Exposes four captcha requests, SMS or voice, either for the current identity or for a given
 * mobile number, as RxJava Observables of BXCaptchaRecord. Each method builds a new request object
 * and wraps it in a RequestHolder whose execute override fires that request's call with any
 * captured argument. It then hands the holder to RpcObservables.createObservable. No state is kept
 * between calls.
 */
package com.sollevia.bxs.service.proxy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXCaptchaRecord;

import rx.Observable;

public class CaptchaService {
    public Observable<BXCaptchaRecord> getSMSIdentityVerify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaServiceClient.SmsIdentityVerifyRequest>(new CaptchaServiceClient.SmsIdentityVerifyRequest()) {
            @Override
            protected void execute(CaptchaServiceClient.SmsIdentityVerifyRequest request) {
                request.call();
            }
        });
    }

    /**
     * mobile is declared final because the anonymous holder captures it, and it reaches call
     * unchanged.
     */
    public Observable<BXCaptchaRecord> getSMSVerifyByMobile(final String mobile) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaServiceClient.SmsVerifyByMobileRequest>(new CaptchaServiceClient.SmsVerifyByMobileRequest()) {
            @Override
            protected void execute(CaptchaServiceClient.SmsVerifyByMobileRequest request) {
                request.call(mobile);
            }
        });
    }

    /**
     * The voice pair mirrors the SMS pair above and differs only in the request type it wraps.
     */
    public Observable<BXCaptchaRecord> getVoiceIdentityVerify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaServiceClient.VoiceIdentityVerifyRequest>(new CaptchaServiceClient.VoiceIdentityVerifyRequest()) {
            @Override
            protected void execute(CaptchaServiceClient.VoiceIdentityVerifyRequest request) {
                request.call();
            }
        });
    }

    public Observable<BXCaptchaRecord> getVoiceVerifyByMobile(final String mobile) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaServiceClient.VoiceVerifyByMobileRequest>(new CaptchaServiceClient.VoiceVerifyByMobileRequest()) {
            @Override
            protected void execute(CaptchaServiceClient.VoiceVerifyByMobileRequest request) {
                request.call(mobile);
            }
        });
    }
}
