/*
 * Exposes account, income, bank-card and withdrawal remote operations as RxJava Observables, with
 * one public method per operation. Each method creates a fresh request object of the matching
 * AccountInfoService nested type and wraps it in an anonymous RpcObservables.RequestHolder. It
 * then hands the holder to RpcObservables.createObservable. The holder's execute override is the
 * only place where the method's arguments, captured as final locals, are passed to that request's
 * call. The class has no fields, so its methods share no state and need no particular call order.
 */
package com.sollevia.bxs.service.account;

import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.user.BXUserAccount;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.sales.BXUserAccountIncome;
import com.sollevia.bxs.model.sales.BXUserAccountInfo;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXWithdrawDetail;
import com.obbelix.generic.rpc.rx.RpcObservables;

import java.util.List;

import rx.Observable;

/**
 * 账户服务类
 */
public class AccountService{

    /**
     * 申请提现
     * @param amount 提现的金额
     * @return 提现结果
     */
    public Observable<BXCashWithdrawWrapper> applyCashWithdraw(final Integer amount) {
        // A new ApplyCashWithdraw is built on each invocation, so every returned Observable owns
        // its own request object and never shares one with another call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.ApplyCashWithdraw>(new AccountInfoService.ApplyCashWithdraw()) {

            @Override
            protected void execute(AccountInfoService.ApplyCashWithdraw request) {
                // The amount is a boxed Integer here, while confirmCashWithdraw takes a Double, so
                // callers moving from apply to confirm must convert the value themselves.
                request.call(amount);
            }
        });
    }

    /**
     * 绑定银行卡
     * @param name 持卡人姓名
     * @param bankId 银行Id
     * @param bankName 银行名称
     * @param cardNo 银行卡卡号
     * @param phone 预留手机号
     * @return 绑定结果
     */
    public Observable<Integer> binding(final String name,final Long bankId,final String bankName, final String cardNo, final String phone) {
        // Emits the Integer produced by the Binding request; updateBinding takes the same five
        // arguments in the same order but goes through UpdateBinding instead.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.Binding>(new AccountInfoService.Binding()) {

            @Override
            protected void execute(AccountInfoService.Binding request) {
                // Arguments are passed by position as name, bankId, bankName, cardNo, phone; four
                // of them are Strings, so swapping any two here would still compile but send the
                // wrong field.
                request.call(name, bankId, bankName, cardNo, phone);
            }
        });
    }

    /**
     * 检查认证信息
     * @return 用户账号信息列表
     */
    public Observable<List<BXUserAccountNumber>> checkCertiInfo() {
        // Takes no input and emits a list of BXUserAccountNumber, the same element type that
        // getUserBankInfo emits.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.CheckCertiInfo>(new AccountInfoService.CheckCertiInfo()) {

            @Override
            protected void execute(AccountInfoService.CheckCertiInfo request) {
                request.call();
            }
        });
    }

    /**
     * 确定提现
     * @param amount 提现金额
     * @param smsCode 验证码
     * @param pwd 提现密码
     * @return true 提现成功，false 提现失败
     */
    public Observable<Boolean> confirmCashWithdraw(final Double amount, final String smsCode, final String pwd) {
        // Amount, SMS code and password go out together in one request, so all three must be ready
        // before this Observable is created.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.ConfirmCashWithdraw>(new AccountInfoService.ConfirmCashWithdraw()) {
            @Override
            protected void execute(AccountInfoService.ConfirmCashWithdraw request) {
                // Order here is amount, smsCode, pwd; the two Strings could be swapped without a
                // compile error.
                request.call(amount, smsCode, pwd);
            }
        });
    }

    /**
     * 获取设置收款账号的弹窗信息
     * @return 弹出信息
     */
    public Observable<List<String>> getActivityAccountNotify() {
        // Nothing is captured by the holder, so execute always issues the same parameterless call.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetActivityAccountNotify>(new AccountInfoService.GetActivityAccountNotify()) {
            @Override
            protected void execute(AccountInfoService.GetActivityAccountNotify request) {
                request.call();
            }
        });
    }

    /**
     * 获取地区信息
     * @param pid 上级地区Id
     * @return 地区列表
     */
    public Observable<List<BXUserAccountArea>> getArea(final Long pid) {
        // pid is a boxed Long and is passed to the request as is, including null.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetArea>(new AccountInfoService.GetArea()) {

            @Override
            protected void execute(AccountInfoService.GetArea request) {
                request.call(pid);
            }
        });
    }

    /**
     * 根据银行卡号码获取银行卡信息
     * @param cardNo 银行卡号码
     * @return 银行卡信息
     */
    public Observable<BXBankInfo> getBankInfoByNum(final String cardNo) {
        // Emits a single BXBankInfo for one card number, unlike getBankList, which emits a list of
        // the same type.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetBankInfoByNum>(new AccountInfoService.GetBankInfoByNum()) {
            @Override
            protected void execute(AccountInfoService.GetBankInfoByNum request) {
                request.call(cardNo);
            }
        });
    }

    /**
     * 获取银行列表信息
     * @param type 银行卡类型
     * @return 银行列表
     */
    public Observable<List<BXBankInfo>> getBankList(final int type) {
        // type is a primitive int, so it can never be null; 0 is sent as an ordinary value.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetBankList>(new AccountInfoService.GetBankList()) {

            @Override
            protected void execute(AccountInfoService.GetBankList request) {
                request.call(type);
            }
        });
    }

    /**
     * 获取分类收入及课程数
     * @param categoryCode 分类code
     * @return 分类收入及课程数
     */
    public Observable<BXUserAccountInfo> getIncomeCategory(final String categoryCode) {
        // categoryCode is the only input and is passed through unchanged; the same code is also
        // one of the two inputs of listIncomeCourse.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetIncomeCategory>(new AccountInfoService.GetIncomeCategory()) {

            @Override
            protected void execute(AccountInfoService.GetIncomeCategory request) {
                request.call(categoryCode);
            }
        });
    }

    /**
     * 获取当月分红
     * @param month 月份
     * @return 分红信息列表
     */
    public Observable<List<BXUserAccount>> getThisMonthBonus(final String month) {
        // month is a String and is passed to the request without parsing or validation in this
        // class.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetThisMonthBonus>(new AccountInfoService.GetThisMonthBonus()) {

            @Override
            protected void execute(AccountInfoService.GetThisMonthBonus request) {
                request.call(month);
            }
        });
    }

    /**
     * 获取当月收益
     * @return 当月收益
     */
    public Observable<Double> getThisMonthIncome() {
        // Parameterless; emits a boxed Double, as getTotalIncome and getUserActiveAccount also do.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetThisMonthIncome>(new AccountInfoService.GetThisMonthIncome()) {

            @Override
            protected void execute(AccountInfoService.GetThisMonthIncome request) {
                request.call();
            }
        });
    }

    /**
     * 获取用户的累计收益
     * @return 用户的累计收益
     */
    public Observable<Double> getTotalIncome() {
        // Uses the same wrapping as getThisMonthIncome but a different request type,
        // GetTotalIncome.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetTotalIncome>(new AccountInfoService.GetTotalIncome()) {

            @Override
            protected void execute(AccountInfoService.GetTotalIncome request) {
                request.call();
            }
        });
    }

    /**
     * 获取用户账户相关信息
     * @return 用户账户相关信息
     */
    public Observable<BXUserAccountOverview> getUserAccountInfo() {
        // Emits one BXUserAccountOverview object, even though the method name says Info.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetUserAccountInfo>(new AccountInfoService.GetUserAccountInfo()) {

            @Override
            protected void execute(AccountInfoService.GetUserAccountInfo request) {
                request.call();
            }
        });
    }

    /**
     * 获取用户的可用账户余额
     * @return 用户的可用账户余额
     */
    public Observable<Double> getUserActiveAccount() {
        // Parameterless; the Double emitted comes straight from the GetUserActiveAccount request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetUserActiveAccount>(new AccountInfoService.GetUserActiveAccount()) {

            @Override
            protected void execute(AccountInfoService.GetUserActiveAccount request) {
                request.call();
            }
        });
    }

    /**
     * 获取用户绑定的银行卡信息
     * @return 绑定的银行卡信息
     */
    public Observable<List<BXUserAccountNumber>> getUserBankInfo() {
        // The list element type matches checkCertiInfo, but the request type is GetUserBankInfo.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetUserBankInfo>(new AccountInfoService.GetUserBankInfo()) {
            @Override
            protected void execute(AccountInfoService.GetUserBankInfo request) {
                request.call();
            }
        });
    }

    /**
     * 获取初始化提现信息
     * @return 提现信息
     */
    public Observable<BXUserWithdrawWrapper> getUserWithdrawInfo() {
        // Emits the BXUserWithdrawWrapper built by the request; no arguments are captured.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetUserWithdrawInfo>(new AccountInfoService.GetUserWithdrawInfo()) {
            @Override
            protected void execute(AccountInfoService.GetUserWithdrawInfo request) {
                request.call();
            }
        });
    }

    /**
     * 获取提现说明信息
     * @return 提现说明信息
     */
    public Observable<BXBulletinBoard> getWithdrawCashBulletinBoard() {
        // Emits one BXBulletinBoard from a parameterless GetWithdrawCashBulletinBoard request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetWithdrawCashBulletinBoard>(new AccountInfoService.GetWithdrawCashBulletinBoard()) {
            @Override
            protected void execute(AccountInfoService.GetWithdrawCashBulletinBoard request) {
                request.call();
            }
        });
    }

    /**
     * 获取提现详情
     * @param withdrawId 提现id
     * @return 提现详情
     */
    public Observable<BXWithdrawDetail> getWithdrawDetail(final double withdrawId, final Integer currentPage) {
        // withdrawId is a primitive double and cannot be null, while currentPage is a boxed
        // Integer that may be null.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetWithdrawDetail>(new AccountInfoService.GetWithdrawDetail()) {

            @Override
            protected void execute(AccountInfoService.GetWithdrawDetail request) {
                // Passes withdrawId first and currentPage second; because the types differ,
                // swapping them would not compile.
                request.call(withdrawId, currentPage);
            }
        });
    }

    /**
     * 判断是否设置密码
     * @return true 设置过密码,反之false
     */
    public Observable<Boolean> hasPwd() {
        // Parameterless check emitting a Boolean; setPwd and updPwd are the matching operations
        // that change the password.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.HasPwd>(new AccountInfoService.HasPwd()) {

            @Override
            protected void execute(AccountInfoService.HasPwd request) {
                request.call();
            }
        });
    }

    /**
     * 判断是否设置真实姓名
     * @return true 设置过真实姓名，反之false
     */
    public Observable<Boolean> hasRealName() {
        // Same wrapping as hasPwd but goes through the HasRealName request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.HasRealName>(new AccountInfoService.HasRealName()) {

            @Override
            protected void execute(AccountInfoService.HasRealName request) {
                request.call();
            }
        });
    }

    /**
     * 身份证认证
     * @param acctName 持卡人姓名
     * @param cardNo 身份证号
     * @return true 认证成功 false 认证失败
     */
    public Observable<Boolean> identityVerify(final String acctName, final String cardNo) {
        // acctName comes before cardNo here, the reverse of unBinding, where cardNo comes first.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.IdentityVerify>(new AccountInfoService.IdentityVerify()) {

            @Override
            protected void execute(AccountInfoService.IdentityVerify request) {
                request.call(acctName, cardNo);
            }
        });
    }

    /**
     * 获取课程列表信息
     * @param orderCode 订单编号
     * @return 课程列表
     */
    public Observable<BXPageResult> listAccountCourse(final String orderCode) {
        // Emits a BXPageResult, the same paged type listIncomeCourse emits, keyed here by
        // orderCode alone.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.ListAccountCourse>(new AccountInfoService.ListAccountCourse()) {

            @Override
            protected void execute(AccountInfoService.ListAccountCourse request) {
                request.call(orderCode);
            }
        });
    }

    /**
     *  获取分类中收入列表
     * @param categoryCode 分类code
     * @param month 月份
     * @return 分类中收入列表
     */
    public Observable<BXPageResult> listIncomeCourse(final String categoryCode, final String month) {
        // categoryCode is passed before month; both are Strings, so their order must be kept by
        // hand.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.ListIncomeCourse>(new AccountInfoService.ListIncomeCourse()) {

            @Override
            protected void execute(AccountInfoService.ListIncomeCourse request) {
                request.call(categoryCode, month);
            }
        });
    }

    /**
     * 获取月进账信息
     * @return 月进账信息
     */
    public Observable<List<BXUserAccountIncome>> listMonthsIncome() {
        // Emits a list of BXUserAccountIncome from a request with no arguments.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.ListMonthsIncome>(new AccountInfoService.ListMonthsIncome()) {

            @Override
            protected void execute(AccountInfoService.ListMonthsIncome request) {
                request.call();
            }
        });
    }

    /**
     * 设置用户密码
     * @param pwd 提现密码
     * @param smsCode 短信验证码
     * @return true 设置密码成功，false 设置密码失败
     */
    public Observable<Boolean> setPwd(final String pwd, final String smsCode) {
        // setPwd takes pwd first and smsCode second, while updPwd takes smsCode first, so callers
        // must check the order for each method.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.SetPwd>(new AccountInfoService.SetPwd()) {

            @Override
            protected void execute(AccountInfoService.SetPwd request) {
                request.call(pwd, smsCode);
            }
        });
    }

    /**
     * 解绑银行卡
     * @param cardNo 银行卡卡号
     * @param smsCode 短信验证码
     * @return 解绑结果
     */
    public Observable<Boolean> unBinding(final String cardNo, final String smsCode) {
        // Both arguments are Strings and are passed in the order cardNo, smsCode.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.UnBinding>(new AccountInfoService.UnBinding()) {
            @Override
            protected void execute(AccountInfoService.UnBinding request) {
                request.call(cardNo, smsCode);
            }
        });
    }

    /**
     * 上传身份证图片
     * @param front 正面
     * @param back 反面
     */
    public Observable<Boolean> updCardImg(final String front, final String back) {
        // Emits a Boolean even though the doc comment names no return value; front goes before
        // back.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.UpdateCardImg>(new AccountInfoService.UpdateCardImg()) {

            @Override
            protected void execute(AccountInfoService.UpdateCardImg request) {
                request.call(front, back);
            }
        });
    }

    /**
     * 修改用户密码
     * @param smsCode 短信验证码
     * @param newPwd 新的提现密码
     * @return true 修改密码成功，false 修改密码失败
     */
    public Observable<Boolean> updPwd(final String smsCode, final String newPwd) {
        // The request type is UpdatePwd, and smsCode is passed before newPwd.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.UpdatePwd>(new AccountInfoService.UpdatePwd()) {

            @Override
            protected void execute(AccountInfoService.UpdatePwd request) {
                request.call(smsCode, newPwd);
            }
        });
    }

    /**
     * 更换用户头像
     * @param avatarUrl 新的头像地址
     * @return true 头像更换成功，false 头像更换失败
     */
    public Observable<Boolean> updateAvatar(final String avatarUrl) {
        // avatarUrl is the only captured value and is passed unchanged.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.UpdateAvatar>(new AccountInfoService.UpdateAvatar()) {

            @Override
            protected void execute(AccountInfoService.UpdateAvatar request) {
                request.call(avatarUrl);
            }
        });
    }

    /**
     * 银行卡信息更新
     * @param name 持卡人姓名
     * @param bankId 银行Id
     * @param bankName 银行名称
     * @param cardNo 银行卡卡号
     * @param phone 预留手机号
     * @return 更新结果
     */
    public Observable<Integer> updateBinding(final String name,final Long bankId, final String bankName, final String cardNo, final String phone) {
        // Same argument list and order as binding, but goes through the UpdateBinding request.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.UpdateBinding>(new AccountInfoService.UpdateBinding()) {

            @Override
            protected void execute(AccountInfoService.UpdateBinding request) {
                request.call(name, bankId, bankName, cardNo, phone);
            }
        });
    }
}
