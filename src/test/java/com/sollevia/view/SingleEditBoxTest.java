/*
 * Checks SingleEditBox validation through its public calls. Each box is created, set as the
 * activity's content, and given a validator type and an empty-allowed flag by box. The tests then
 * set text, call checkValidity, and read the result along with the error line found by
 * R.id.tv_seb_error. The last test drives BankCardTextWatcher directly on a bare EditText.
 */
package com.sollevia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.ued.input.bankcard.BankCardTextWatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleEditBoxTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * The box is attached as the activity's content view before the validator is set. The second
     * argument decides whether empty text passes, as the empty-field test shows.
     */
    private SingleEditBox box(int validatorType, boolean emptyAllowed) {
        SingleEditBox box = new SingleEditBox(activity);
        activity.setContentView(box);
        box.setValidatorType(validatorType, emptyAllowed);
        return box;
    }

    /**
     * This helper always uses a box that rejects empty text, so each case below tests only the
     * type's own rule.
     */
    private boolean accepts(int validatorType, String text) {
        SingleEditBox box = box(validatorType, false);
        box.setEditContent(text);
        return box.checkValidity();
    }

    private TextView errorLine(SingleEditBox box) {
        return box.findViewById(R.id.tv_seb_error);
    }

    @Test
    public void wrongValueShowsItsErrorAndRightValueClearsIt() {
        // The failing value has 10 digits and the passing one has 11, and both contain spaces. So
        // spaces are tolerated, and the error text is the phone message.
        SingleEditBox phone = box(6, false);
        phone.setEditContent("138 1234 567");
        assertFalse(phone.checkValidity());
        assertEquals(View.VISIBLE, errorLine(phone).getVisibility());
        assertEquals(activity.getString(R.string.error_phone_not_valid), errorLine(phone).getText().toString());

        // A passing check must also hide the error line again, not just return true.
        phone.setEditContent("138 1234 5678");
        assertTrue(phone.checkValidity());
        assertEquals(View.GONE, errorLine(phone).getVisibility());
    }

    @Test
    public void emptyFieldFailsUnlessEmptyIsAllowed() {
        SingleEditBox required = box(18, false);
        // With empty not allowed, no text at all fails with the generic must-not-be-empty message
        // rather than the type's own message.
        assertFalse(required.checkValidity());
        assertEquals(activity.getString(R.string.error_the_field_must_not_be_empty), errorLine(required).getText().toString());

        SingleEditBox optional = box(18, true);
        // With empty allowed, no text passes. Text that is present is still checked, so "123"
        // fails with the ID-card message.
        assertTrue(optional.checkValidity());
        optional.setEditContent("123");
        assertFalse(optional.checkValidity());
        assertEquals(activity.getString(R.string.id_card_not_valid), errorLine(optional).getText().toString());
    }

    @Test
    public void eachValidatorTypeKeepsItsRule() {
        // Each type gets one value that must pass and at least one that must fail. Every value
        // goes through accepts with empty text disallowed.
        assertTrue(accepts(1, "123456"));
        assertFalse(accepts(1, "12a456"));
        assertTrue(accepts(2, "abcXYZ"));
        assertFalse(accepts(2, "abc1"));
        assertTrue(accepts(3, "Abc123"));
        assertFalse(accepts(3, "abc#123"));
        assertTrue(accepts(4, "agent@example.com"));
        assertFalse(accepts(4, "agent@"));
        // The two card numbers differ only in their last digit, so the rule checks more than
        // length and digit format.
        assertTrue(accepts(5, "4111 1111 1111 1111"));
        assertFalse(accepts(5, "4111 1111 1111 1112"));
        assertTrue(accepts(13, "张三"));
        assertFalse(accepts(13, "张"));
        // The first failing ID differs from the passing one only in its last character. The second
        // has 13 where the month digits sit.
        assertTrue(accepts(18, "11010519491231002X"));
        assertFalse(accepts(18, "110105194912310021"));
        assertFalse(accepts(18, "110105194913310026"));
        assertTrue(accepts(19, "浦东新区100号"));
        // The same kind of address text fails once angle brackets appear in it.
        assertFalse(accepts(19, "100号<script>"));
    }

    @Test
    public void bankCardDigitsAreGroupedAndTheBankIsAskedForAtSixDigits() {
        EditText input = new EditText(activity);
        List<String> prefixes = new ArrayList<>();
        // Appending digits one at a time fires the watcher once per keystroke, as typing would.
        input.addTextChangedListener(new BankCardTextWatcher(input, 23, prefixes::add));
        for (char digit : "62220202".toCharArray()) {
            input.append(String.valueOf(digit));
        }
        // Eight digits come out in groups of four with a space between them. The callback fires
        // exactly once, with the first six digits "622202". It does not fire again when the
        // seventh and eighth digits arrive.
        assertEquals("6222 0202", input.getText().toString());
        assertEquals(1, prefixes.size());
        assertEquals("622202", prefixes.get(0));
    }
}
