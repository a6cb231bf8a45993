/*
 * Shows a full-screen dialog that cannot be cancelled and asks the user to accept a law clause.
 * One layout holds two panels: the clause text and a panel that confirms a refusal. onCreateView
 * reads the clause URL from the arguments, finds the views and wires them in setupClauseContent;
 * the link inside the text opens that URL through SchemeRouter. Agree reports to the listener at
 * once, while not agreeing first switches to the confirm panel, where the user can go back or
 * refuse again to report the refusal. The dialog does not dismiss itself; the listener decides
 * what follows.
 */
package net.evveria.wybxs.lawclause;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.ClickSpanTextView;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.LinkSpan;
import net.evveria.wybxs.R;

public class LawClauseDialog extends DialogFragment {

    private RelativeLayout lawClauseLayout, agreeConfirmLayout;
    private TextView clauseContentView;
    /**
     * agreeButton and notAgreeButton act on the clause text, viewPolicyButton returns to the
     * clause panel, and notAgreeAgainButton reports the refusal.
     */
    private BxsCommonButton agreeButton, notAgreeButton, viewPolicyButton, notAgreeAgainButton;

    /**
     * Set from the arguments in onCreateView; it stays null if no arguments were given.
     */
    private String clauseUrl;
    /**
     * Held only in this field and not in the arguments, so a recreated dialog has no listener
     * until the setter is called again. Both callbacks are skipped while it is null.
     */
    private LawClauseListener listener;

    public interface LawClauseListener {
        void onLawClauseAgreed();

        void onLawClauseNotAgree();
    }

    private void readClauseUrl() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            clauseUrl = bundle.getString("key_law_clause_url");
        }
    }

    private void setupClauseContent() {
        // Always starts on the clause panel.
        lawClauseLayout.setVisibility(View.VISIBLE);
        agreeConfirmLayout.setVisibility(View.GONE);

        String text = getString(R.string.please_read_law_clause_content);
        String targetText = getString(R.string.law_clause_content);

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Offsets assume the target text starts inside text at a fixed position. The colour and
        // the click span both cover [6, len+6). With len = 6 that is [6,
        // 12). text must be at least len+6 characters long, or setSpan and substring throw.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3365FE")), 6, targetText.length() + 6,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        String title = text.substring(6, targetText.length() + 6);
        LinkSpan clickableSpan = new LinkSpan(title);
        // Tapping the highlighted text opens the clause URL through onViewPolicyClicked.
        clickableSpan.setOnClickListener(this::onViewPolicyClicked);
        builder.setSpan(clickableSpan, 6, targetText.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clauseContentView.setText(builder);
        // Without this movement method, the span in the text view would not receive clicks.
        clauseContentView.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovement.getInstance());

        agreeButton.setOnClickListener(this::onAgreeClicked);
        // The first refusal only swaps to the confirm panel; the refusal reaches the listener only
        // through notAgreeAgainButton.
        notAgreeButton.setOnClickListener(this::showAgreeConfirmView);
        viewPolicyButton.setOnClickListener(this::showClauseView);
        notAgreeAgainButton.setOnClickListener(this::onNotAgreeClicked);
    }

    private void showClauseView(View view) {
        lawClauseLayout.setVisibility(View.VISIBLE);
        agreeConfirmLayout.setVisibility(View.GONE);
    }

    private void showAgreeConfirmView(View view) {
        lawClauseLayout.setVisibility(View.GONE);
        agreeConfirmLayout.setVisibility(View.VISIBLE);
    }

    private void onAgreeClicked(View view) {
        if (this.listener != null)
            listener.onLawClauseAgreed();
    }

    private void onNotAgreeClicked(View view) {
        if (this.listener != null)
            listener.onLawClauseNotAgree();
    }

    private void onViewPolicyClicked(View view) {
        // Skipped once the fragment is detached and has no context.
        if (getContext() != null) {
            SchemeRouter.bxsSchemeJump(getContext(), this.clauseUrl);
        }
    }

    /**
     * The URL goes into the arguments so it survives the fragment being recreated, unlike the
     * listener.
     */
    public static LawClauseDialog newInstance(String lawClauseUrl) {
        LawClauseDialog dialog = new LawClauseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key_law_clause_url", lawClauseUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * requestFeature must run before the dialog gets its content, which DialogFragment sets as soon
     * as the view is created; the window rejects feature requests once content is added.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null)
            window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Replaces the default dialog background and makes the window match the screen in
                // both directions.
                window.setBackgroundDrawable(new ColorDrawable(0x1a000000));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

        // 此处的setCancelable设置了不能通过返回键和点击周围去取消掉弹窗
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the URL before setupClauseContent wires the link that uses it.
        readClauseUrl();
        View rootView = inflater.inflate(R.layout.dialog_fragment_law_clause, container, false);
        lawClauseLayout = rootView.findViewById(R.id.rl_law_clause);
        agreeConfirmLayout = rootView.findViewById(R.id.rl_agree_confirm);
        clauseContentView = rootView.findViewById(R.id.tv_law_clause_content);
        agreeButton = rootView.findViewById(R.id.btn_agree);
        notAgreeButton = rootView.findViewById(R.id.btn_not_agree);
        viewPolicyButton = rootView.findViewById(R.id.btn_view_policy);
        notAgreeAgainButton = rootView.findViewById(R.id.btn_not_agree_again);
        // Needs every view above to be found first; a missing ID would fail here with a null view.
        setupClauseContent();
        return rootView;
    }

    public void setOnLawClauseAgreeListener(LawClauseListener listener) {
        this.listener = listener;
    }


}
