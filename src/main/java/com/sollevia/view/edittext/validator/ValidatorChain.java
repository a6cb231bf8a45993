package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * Valid when every validator in it is; the message is that of the first one that failed.
 */
public class ValidatorChain extends ValidatorGroup {
    private Validator failed;

    public ValidatorChain(Validator... validators) {
        super(null, validators);
    }

    @Override
    public boolean isValid(EditText et) {
        failed = null;
        for (Validator validator : validators) {
            if (!validator.isValid(et)) {
                failed = validator;
                return false;
            }
        }
        return true;
    }

    @Override
    public String getErrorMessage() {
        return failed == null ? errorMessage : failed.getErrorMessage();
    }

    @Override
    public boolean hasErrorMessage() {
        return failed == null ? errorMessage != null : failed.hasErrorMessage();
    }
}
