package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * Valid when any one of its validators is (for example: the field is empty, or else it is well
 * formed); its own message tells of a failure.
 */
public class ConditionalValidator extends ValidatorGroup {

    public ConditionalValidator(String errorMessage, Validator... validators) {
        super(errorMessage, validators);
    }

    @Override
    public boolean isValid(EditText et) {
        for (Validator validator : validators) {
            if (validator.isValid(et)) {
                return true;
            }
        }
        return false;
    }
}
