/*
 * Declares integer result codes as interface fields: 200 for a successful request, 0 and 3 for
 * verification success and failure, 20000 for a system or RPC error, and named error codes grouped
 * by range. The ranges are 1xxx for user, mobile and captcha checks, 2001 for a wrong time, 4xxx
 * for missing or illegal arguments and generic failures, 5xxx for SMS sending, 7xxx for account,
 * real-name, binding and withdrawal, 8705 for the auth-link UUID, 15xxx for policy retrieval,
 * 17001 for the WeChat account lookup and 18xxx for claims. Interface fields are implicitly public
 * static final, and these int constants are compile-time constants that Java inlines into every
 * class reading them, so changing a value takes effect only after those classes are recompiled. No
 * two constants here share a value, so a caller can tell any two outcomes apart.
 */
package com.sollevia.bxs.model.common;

/**
 * 错误码和返回信息
 */
public interface LogInfo {
    /**
     * 请求成功
     */
    int SUCCESS = 200;

    /**
     * 校验成功
     */
    int VERIFY_SUCCESS = 0;

    /**
     * 校验失败
     */
    int VERIFY_FAIL = 3;

    /**
     * 系统错误(RPC错误)
     */
    int ERROR_COMMON_ERROR = 20000;

    /**
     * 参数缺失
     */
    int ERROR_COMMON_NO_ARGS = 4001;

    /**
     * 请求参数有误
     */
    int ERROR_COMMON_ILLEGAL_ARGS = 4002;

    /**
     * 文件上传失败
     */
    int ERROR_COMMON_FILE_UPLOAD_FAIL = 4003;

    /**
     * 操作失败
     */
    int ERROR_COMMON_FAIL = 4004;

    /**
     * 时间不对
     */
    int ERROR_ILLEGAL_TIME = 2001;

    /**
     * 手机号为空
     */
    int ERROR_USER_NO_MOBILE = 1001;

    /**
     * 手机号不正确
     */
    int ERROR_USER_ILLEGAL_MOBILE = 1002;

    /**
     * 验证码为空
     */
    int ERROR_USER_NO_CAPTCHA = 1003;

    /**
     * 验证码不正确
     */
    int ERROR_USER_ILLEGAL_CAPTCHA = 1004;

    /**
     * 验证码已过期
     */
    int ERROR_USER_CAPTCHA_OVERTIME = 1005;

    /**
     * 验证码校验异常
     */
    int ERROR_USER_CAPTCHA_HECK = 1006;

    /**
     * 验证码错误
     */
    int ERROR_USER_CAPTCHA_WRONG = 1007;

    /**
     * 找不到该用户
     */
    int ERROR_USER_NO_THIS_USER = 1008;

    /**
     * 手机号未验证
     */
    int ERROR_USER_NO_CERTIFICATE = 1009;

    /**
     * 用户已存在
     */
    int ERROR_USER_ALREADY_EXISTS = 1010;

    /**
     * 未在规定时间内验证
     */
    int ERROR_USER_VERIFY_OVERTIME = 1011;

    /**
     * 验证码校验错误
     */
    int ERROR_USER_VERIFY_CAPTCHA_WRONG = 1012;

    /**
     * 需要手机验证
     */
    int ERROR_USER_NEED_CERTIFICATE = 1013;

    /**
     * 需要绑定银行卡
     */
    int ERROR_USER_NEED_BIND_BANK = 1014;

    /**
     * 需要输入账户密码(实名认证)
     */
    int ERROR_USER_NEED_ACCOUNT_PWD = 1015;

    /**
     * 需要先解绑账号
     */
    int ERROR_USER_NEED_UNBINDING = 1016;

    /**
     * 需要完善信息
     */
    int ERROR_USER_NEED_COMPLETE_INFO = 1017;

    /**
     * 需要进行支付宝授权认证
     */
    int ERROR_USER_NEED_ALI_AUTH = 1018;

    /**
     * 用户在黑名单
     */
    int ERROR_USER_IN_BLACKLIST = 1019;

    /**
     * 风控平台限制
     */
    int ERROR_USER_RISK_MONITOR_BLACK = 1020;

    /**
     * 短信验证码发送频率超限
     */
    int ERROR_SMS_GAP_TIME = 5001;

    /**
     * 验证码发送失败
     */
    int ERROR_SMS_INTERFACE_FAIL = 5002;

    /**
     * 语音验证码发送频率超限
     */
    int ERROR_SMS_VOICE_GAP_TIME = 5003;

    /**
     * 验证码发送失败
     */
    int ERROR_SMS_INTERFACE_FAIL_NOT_CONTRACT = 5004;

    /**
     * 实名认证失败
     */
    int ERROR_ACCOUNT_REAL_NAME = 7001;

    /**
     * 身份证已使用
     */
    int ERROR_ACCOUNT_ID_CARD = 7002;

    /**
     * 密码错误
     */
    int ERROR_ACCOUNT_PWD = 7003;

    /**
     * 已有活跃提现申请在审核中
     */
    int ERROR_ACCOUNT_HAS_ACCTIVE_AMOUNT = 7004;

    /**
     * 冻结申请在审核中
     */
    int ERROR_ACCOUNT_HAS_FROZEN_AMOUNT = 7005;

    /**
     * 已有账号绑定该卡
     */
    int ERROR_ACCOUNT_HAS_BIND = 7006;

    /**
     * 绑定发生异常
     */
    int ERROR_ACCOUNT_BIND_EXCEPTION = 7007;

    /**
     * 绑定失败
     */
    int ERROR_ACCOUNT_BIND_ERROR = 7008;

    /**
     * 需要身份证认证
     */
    int ERROR_ACCOUNT_NEED_ID_CERTIFCATE = 7010;

    /**
     * 身份证在认证中
     */
    int ERROR_ACCOUNT_ID_CERTIFCATE_IN_PROCESS = 7011;

    /**
     * 提现失败
     */
    int ERROR_ACCOUNT_CASH_WITHDRAW_FAIL = 7012;

    /**
     * 账户余额不够
     */
    int ERROR_ACCOUNT_NOT_ENOUGH_BALANCE = 7013;

    /**
     * 密码错误
     */
    int ERROR_ACCOUNT_WRONG_PWD = 7014;

    /**
     * 超过最大错误次数尝试
     */
    int ERROR_ACCOUNT_EXCEED_MAX_WRONG_PWD_TIMES = 7015;

    /**
     * 账户已冻结
     */
    int ERROR_ACCOUNT_FREEZED = 7016;

    /**
     * 需要绑定账户
     */
    int ERROR_ACCOUNT_NEED_BIND = 7017;

    /**
     * 需要解绑账户
     */
    int ERROR_ACCOUNT_NEED_UNBIND = 7018;

    /**
     * 需要提现
     */
    int ERROR_ACCOUNT_NEED_WITHDRAW = 7019;

    /**
     * 非法的身份证
     */
    int ERROR_ACCOUNT_ILLEGAL_ID_CARD = 7020;

    /**
     * 实名认证所有权已被占用
     */
    int ERROR_ACCOUNT_HAS_REAL_NAME = 7021;

    /**
     * 没有对应的银行或银行卡没开户
     */
    int ERROR_ACCOUNT_NO_BANK = 7022;

    /**
     * 您绑定的支付宝账户与证书信息不一致，请绑定正确的支付宝账户
     */
    int ERROR_ACCOUNT_WITHDRAW_NEED_UPGRADE = 7023;

    /**
     * 正在同步中,请稍后再试
     */
    int ERROR_ACCOUNT_WITHDRAW_SYNC_LOCKED = 7024;

    /**
     * Codes are not declared in numeric order: 7028 to 7030 sit here, ahead of 7025 to 7027 below.
     * Choosing a new account code therefore means checking the whole 7xxx block, not just the
     * constant directly above, or a value already in use could be reused.
     */
    int ERROR_ACCOUNT_WITHDRAW_NEED_UPGRADE_NEW = 7028;

    /**
     * Follows 7028 in the same out-of-order run; the values 7025 to 7027 that fall between it and
     * 7024 are declared further down.
     */
    int ERROR_ACCOUNT_BANK_NOT_EXIST = 7029;
    /**
     * Highest account-range value in the interface, so a new 7xxx code placed after it must start
     * above 7030 or fill a value not taken anywhere in the 7xxx block.
     */
    int ERROR_ACCOUNT_REAL_NAME_NO_VALID = 7030;

    /**
     * 单次提现金额不合适（体现的钱比可提现的钱要大）
     */
    int ERROR_ACCOUNT_WITHDRAW_AMOUNT_NOT_FIT = 7025;

    /**
     * 实名认证证书状态已失效
     */
    int ERROR_ACCOUNT_ID_CERTIFCATE_FAILED = 7026;

    /**
     * 请完善邮寄地址的省市区信息
     */
    int ERROR_ACCOUNT_NEED_PROVINCE_CITY = 7027;

    /**
     * 生成授权链接UUID失败
     */
    int GET_AUTH_TOKEN_ERROR = 8705;
    /**
     * 未找到对应微信公众号
     */
    int WX_CLIENT_NOT_EXISTS = 17001;
    /**
     * 该保单不存在或保单尚未付款，请稍候再试
     */
    int CLAIM_ORDER_EXISTS = 18001;
    /**
     * 该投保人保单不存在，请检查投保人信息
     */
    int CLAIM_POLICY_NOT_EXISTS = 18002;
    /**
     * 受益人信息为空，无法获取受益人信息
     */
    int CLAIM_BENEFICIARY_INFO_IS_EMPTY = 18003;
    /**
     * 同一保障期内不允许重复提交理赔
     */
    int CLAIM_DUPLICATE_INSURANCE_TIME = 18004;
    /**
     * 该保单已经发过理赔,如需操作请联系客服
     */
    int CLAIM_CONTACT_CUSTOMER_SERVICE = 18005;
    /**
     * 获取保单失败
     */
    int INVOICE_AND_POLICY_POLICY_URL_FAIL = 15001;
    /**
     * 获取保单失败
     */
    int INVOICE_AND_POLICY_POLICY_URL_COMMON_FAIL = 15100;
}
