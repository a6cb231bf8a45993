package com.sollevia.view.edittext.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * A validator made of other validators, asked in the order they were enqueued.
 */
public abstract class ValidatorGroup extends Validator {
    protected final List<Validator> validators = new ArrayList<>();

    public ValidatorGroup(String errorMessage, Validator... validators) {
        super(errorMessage);
        for (Validator validator : validators) {
            enqueue(validator);
        }
    }

    public void enqueue(Validator validator) {
        validators.add(validator);
    }
}
