/*
 * Builds and runs input validation for a SingleEditBox. A numeric validator type, read from
 * FormEditText XML attributes or set through the setters, selects one validator in
 * resetValidators. That validator is combined with an emptiness rule and stored as the group that
 * checkValidity runs against the box's EditText, after which the group's error message is shown or
 * the error is hidden. The setters that change the type call resetValidators themselves;
 * setEmptyAndIllegalErrorString does not, so its strings apply only from the next rebuild.
 * Validators added through addValidator sit in the current group and are discarded when it is
 * rebuilt.
 */
package com.sollevia.view.ued.input.validator;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.sollevia.view.R;
import com.sollevia.view.edittext.ValidatedEditText;
import com.sollevia.view.edittext.validator.LettersOnlyValidator;
import com.sollevia.view.edittext.validator.ValidatorChain;
import com.sollevia.view.edittext.validator.CreditCardValidator;
import com.sollevia.view.edittext.validator.DateValidator;
import com.sollevia.view.edittext.validator.DomainValidator;
import com.sollevia.view.edittext.validator.NullValidator;
import com.sollevia.view.edittext.validator.EmailValidator;
import com.sollevia.view.edittext.validator.NotEmptyValidator;
import com.sollevia.view.edittext.validator.NumberRangeValidator;
import com.sollevia.view.edittext.validator.IdCardValidator;
import com.sollevia.view.edittext.validator.IpAddressValidator;
import com.sollevia.view.edittext.validator.ValidatorGroup;
import com.sollevia.view.edittext.validator.EmptyCheckValidator;
import com.sollevia.view.edittext.validator.NumericRangeValidator;
import com.sollevia.view.edittext.validator.NumericOnlyValidator;
import com.sollevia.view.edittext.validator.ConditionalValidator;
import com.sollevia.view.edittext.validator.OrdinaryCharValidator;
import com.sollevia.view.edittext.validator.FullNameValidator;
import com.sollevia.view.edittext.validator.PersonNameValidator;
import com.sollevia.view.edittext.validator.NickNameValidator;
import com.sollevia.view.edittext.validator.PhoneValidator;
import com.sollevia.view.edittext.validator.RegexValidator;
import com.sollevia.view.edittext.validator.Validator;
import com.sollevia.view.edittext.validator.UrlValidator;
import com.sollevia.view.edittext.validator.NoSpecialCharValidator;
import com.sollevia.view.ued.input.SingleEditBox;

import java.lang.reflect.Constructor;

/**
 * validation
 */
public class ValidatedEditTextImpl implements ValidatedEditText {
    private SingleEditBox editBox;
    /**
     * The default 10 has no case in resetValidators, so it falls through to a NullValidator.
     */
    private int validatorType = 10;
    private boolean emptyAllowed;
    private String customRegexp;
    private String classType;
    /**
     * Message handed to NotEmptyValidator: emptyErrorString when it is non-empty, else the
     * required-field string.
     */
    private String errorMessage;
    private String emptyErrorString;
    private String illegalErrorString;

    /**
     * Replaced by a new ValidatorChain on every resetValidators; it holds the one group built
     * there plus anything added later through addValidator.
     */
    private ValidatorGroup validatorChain;
    private String requiredErrorMessage;

    private String customFormat;//自定义日期格式

    /**
     * 最小数字
     */
    private int minNumber;
    /**
     * 最大数字
     */
    private int maxNumber;

    /**
     * Leaves every setting at its field default: type 10, empty not allowed, no strings, and min
     * and max of 0. The box therefore gets a NullValidator behind a not-empty check until a setter
     * changes the type.
     */
    public ValidatedEditTextImpl(SingleEditBox editBox, Context context) {
        this.editBox = editBox;
        resetValidators(context);
    }

    public ValidatedEditTextImpl(SingleEditBox editBox, AttributeSet attrs, Context context) {
        this.editBox = editBox;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);
        this.emptyAllowed = a.getBoolean(R.styleable.FormEditText_emptyAllowed, false);
        this.validatorType = a.getInt(R.styleable.FormEditText_validatorType, 10);
        this.illegalErrorString = a.getString(R.styleable.FormEditText_illegalErrorString);
        this.classType = a.getString(R.styleable.FormEditText_classType);
        this.customRegexp = a.getString(R.styleable.FormEditText_customRegexp);
        this.emptyErrorString = a.getString(R.styleable.FormEditText_emptyErrorString);
        this.customFormat = a.getString(R.styleable.FormEditText_customFormat);

        // Range bounds are read only for types 16 and 17, defaulting to the full int range; for
        // other types both stay 0.
        if (validatorType == 16 || validatorType == 17) {
            minNumber = a.getInt(R.styleable.FormEditText_minNumber, Integer.MIN_VALUE);
            maxNumber = a.getInt(R.styleable.FormEditText_maxNumber, Integer.MAX_VALUE);
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();

        // Runs last because the validator it builds depends on all the fields read above.
        resetValidators(context);
    }

    /**
     * 当输入框有值代表显示自定义提示
     *
     * @param errorMessage 自定义提示
     */
    private void updateErrorMessage(String errorMessage) {
        // A null or empty custom string falls back to requiredErrorMessage, so resetValidators
        // must load that string before calling here.
        this.errorMessage = TextUtils.isEmpty(errorMessage) ? requiredErrorMessage : errorMessage;
    }

    @Override
    public void addValidator(Validator theValidator) throws IllegalArgumentException {
        if (theValidator == null) {
            throw new IllegalArgumentException("theValidator argument should not be null");
        }

        // Joins only the current group; the next resetValidators replaces the whole chain and
        // drops it.
        validatorChain.enqueue(theValidator);
    }

    @Override
    public boolean checkValidity() {
        //默认显示错误ui提示
        return checkValidity(true);
    }

    @Override
    public boolean checkValidity(boolean showUIError) {
        boolean valid = validatorChain.isValid(editBox.getEditTextView());
        // The error is shown only when showUIError is true and the text is invalid. Every other
        // outcome hides it, including invalid text with showUIError false.
        if (showUIError && !valid) {
            showUIError();
        } else {
            editBox.hideErrorInfo();
        }
        return valid;
    }

    public String getClassType() {
        return classType;
    }

    public String getCustomRegexp() {
        return customRegexp;
    }

    public String getEmptyErrorString() {
        return emptyErrorString;
    }

    public String getIllegalErrorString() {
        return illegalErrorString;
    }

    @Override
    public TextWatcher getTextWatcher() {
        return null;
    }

    public int getValidatorType() {
        return validatorType;
    }

    @Override
    public boolean isEmptyAllowed() {
        return emptyAllowed;
    }

    @Override
    public void resetValidators(Context ctx) {
        Validator val;
        // Loaded before updateErrorMessage, which falls back to it when emptyErrorString is empty.
        requiredErrorMessage = ctx.getString(R.string.error_the_field_must_not_be_empty);
        updateErrorMessage(emptyErrorString);

        // A fresh chain each time, so earlier validators, including those from addValidator, are
        // dropped.
        validatorChain = new ValidatorChain();
        switch (validatorType) {
            case 0://自定义正则
                // The only built-in case with no default message: illegalErrorString is passed as
                // it is, possibly null.
                val = new RegexValidator(illegalErrorString, customRegexp);
                break;

            case 1://数字
                String isdigitError = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_only_numeric_digits_allowed) : illegalErrorString;
                val = new NumericOnlyValidator(isdigitError);
                break;

            case 2://字母
                String letterError = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_only_standard_letters_are_allowed) : illegalErrorString;
                val = new LettersOnlyValidator(letterError);
                break;

            case 3://不含特殊字符
                String nospecialError = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_this_field_cannot_contain_special_character) : illegalErrorString;
                val = new NoSpecialCharValidator(nospecialError);
                break;

            case 4://邮箱验证
                String emailString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_email_address_not_valid) : illegalErrorString;
                val = new EmailValidator(emailString);
                break;

            case 5://信用卡号验证
                String creditCardNumberString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_credit_card_number_not_valid) : illegalErrorString;
                val = new CreditCardValidator(creditCardNumberString);
                break;

            case 6://手机号验证
                String phoneString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_phone_not_valid) : illegalErrorString;
                val = new PhoneValidator(phoneString);

                break;

            case 7://域名验证
                String domainString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_domain_not_valid) : illegalErrorString;
                val = new DomainValidator(domainString);
                break;

            case 8://ip验证
                String ipString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_ip_not_valid) : illegalErrorString;
                val = new IpAddressValidator(ipString);

                break;

            case 9://URL验证
                String urlString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_url_not_valid) : illegalErrorString;
                val = new UrlValidator(urlString);
                break;

            case 11://自定义校验器
                // The reflective case needs both a class name and a non-empty message, because the
                // message is the constructor's only argument.
                if (classType == null) {
                    throw new RuntimeException("Trying to create a custom validator but no classType has been specified.");
                }
                if (TextUtils.isEmpty(illegalErrorString)) {
                    throw new RuntimeException(String.format("Trying to create a custom validator (%s) but no error string specified.", classType));
                }

                Class<?> customValidator;
                try {
                    Class<?> templateClass = Validator.class;
                    // Loaded by name through this class's own class loader, and rejected unless it
                    // is assignable to Validator.
                    customValidator = getClass().getClassLoader().loadClass(classType);
                    if (!templateClass.isAssignableFrom(customValidator)) {
                        throw new RuntimeException(String.format("Custom validator (%s) does not extend %s", classType, Validator.class.getName()));
                    }
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(String.format("Unable to load class for custom validator (%s).", classType));
                }

                try {
                    // Requires a public constructor taking one String; any failure to construct is
                    // rethrown as a RuntimeException naming the class and the message.
                    Constructor<?> constructor = customValidator.getConstructor(String.class);
                    val = (Validator) constructor.newInstance(illegalErrorString);
                } catch (Exception ex) {
                    throw new RuntimeException(String.format("Unable to construct custom validator (%s) with argument: %s", classType, illegalErrorString));
                }
                break;

            case 12://人名
                val = new PersonNameValidator(
                        TextUtils.isEmpty(illegalErrorString) ?
                                ctx.getString(R.string.error_person_name_not_valid) : illegalErrorString);
                break;
            case 13://真实姓名
                emptyErrorString = ctx.getString(R.string.error_person_full_name_must_not_be_empty);
                val = new FullNameValidator(
                        TextUtils.isEmpty(illegalErrorString) ?
                                ctx.getString(R.string.error_person_full_name_not_valid) : illegalErrorString);
                break;
            case 14://昵称
                emptyErrorString = ctx.getString(R.string.error_person_nick_name_must_not_be_empty);
                val = new NickNameValidator(
                        TextUtils.isEmpty(illegalErrorString) ?
                                ctx.getString(R.string.error_person_nick_name_not_valid) : illegalErrorString);
                break;

            case 15://日期
                String dateString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_date_not_valid) : illegalErrorString;
                val = new DateValidator(dateString, customFormat);

                break;

            case 16://数字范围
                String numericRangeString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_only_numeric_digits_range_allowed, minNumber, maxNumber) : illegalErrorString;
                val = new NumericRangeValidator(numericRangeString, minNumber, maxNumber);
                break;

            case 17://数字范围
                String rangeString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.error_only_numeric_digits_range_allowed, minNumber, maxNumber) : illegalErrorString;
                val = new NumberRangeValidator(rangeString, minNumber, maxNumber);
                break;

            case 18://身份证号
                String idCardString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.id_card_not_valid) : illegalErrorString;
                val = new IdCardValidator(idCardString);
                break;

            case 19://普通字符
                String ordinaryString = TextUtils.isEmpty(illegalErrorString) ?
                        ctx.getString(R.string.ordinary_character_not_valid) : illegalErrorString;
                val = new OrdinaryCharValidator(ordinaryString);
                break;
            // Type 10, and any number outside 0 to 19, ends here with a NullValidator.
            default:
                val = new NullValidator();
                break;
        }

        ValidatorGroup vg;
        // When empty input is not allowed, a NotEmptyValidator carrying errorMessage is queued
        // ahead of the selected validator.
        if (!emptyAllowed) {
            vg = new ValidatorChain();
            vg.enqueue(new NotEmptyValidator(errorMessage));
            vg.enqueue(val);
        } else {
            // When empty input is allowed, the selected validator is wrapped in a
            // ConditionalValidator carrying its own message, together with an EmptyCheckValidator
            // around a NotEmptyValidator, both given null messages.
            vg = new ConditionalValidator(
                    val.getErrorMessage(),
                    new EmptyCheckValidator(null, new NotEmptyValidator(null)),
                    val);
        }
        // The combined group becomes the single entry of the freshly created chain.
        addValidator(vg);
    }

    public void setClassType(String classType, String illegalErrorString, Context context) {
        // Switches to the reflective case and rebuilds at once, so a bad class name or an empty
        // message throws here.
        this.validatorType = 11;
        this.classType = classType;
        this.illegalErrorString = illegalErrorString;
        resetValidators(context);
    }

    public void setCustomRegexp(String customRegexp, Context context) {
        // Switches to the regex case and rebuilds; the current illegalErrorString is reused as the
        // regex's message.
        this.validatorType = 0;
        this.customRegexp = customRegexp;
        resetValidators(context);
    }

    public void setEmptyAndIllegalErrorString(String emptyErrorString, String illegalErrorString) {
        this.emptyErrorString = emptyErrorString;
        this.illegalErrorString = illegalErrorString;
    }

    /**
     * minNumber and maxNumber are left as they are. Choosing 16 or 17 here keeps the bounds the
     * attributes gave, or 0 and 0 after the Context-only constructor.
     */
    public void setValidatorType(int validatorType, boolean emptyAllowed, Context context) {
        this.validatorType = validatorType;
        this.emptyAllowed = emptyAllowed;
        resetValidators(context);
    }

    @Override
    public void showUIError() {
        // Nothing is shown when the chain reports no error message.
        if (validatorChain.hasErrorMessage()) {
            this.editBox.showErrorInfo(validatorChain.getErrorMessage());
        }
    }

}
