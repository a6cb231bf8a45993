package com.sollevia.view.ued.input;

/**
 * Told when enough of a card number has been typed to look up its bank.
 */
public interface BankNameListener {
    void onGetBankName(String cardNumberPrefix);
}
