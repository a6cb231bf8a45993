/*
 * Binds each annotated view field of ClaimMainActivity to its view in the layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. After unbind the activity's view fields are null, and
 * a second call fails.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;

public class ClaimMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ClaimMainActivity target;

  public ClaimMainActivity_ViewBinding(ClaimMainActivity target) {
    // Uses the decor view, so the content layout must already be set on the window before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimMainActivity_ViewBinding(ClaimMainActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw if the id is missing or the view has the wrong
    // type; the string names the field in that error message.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.rlClaimMainApply = Utils.findRequiredViewAsType(source, R.id.rl_claim_main_apply, "field 'rlClaimMainApply'", RelativeLayout.class);
    target.rlClaimMainMine = Utils.findRequiredViewAsType(source, R.id.rl_claim_main_mine, "field 'rlClaimMainMine'", RelativeLayout.class);
    // Fields declared as plain View use findRequiredView, which does no type cast.
    target.tvOrderClaimMainStatement = Utils.findRequiredView(source, R.id.ll_order_claim_main_statement, "field 'tvOrderClaimMainStatement'");
    target.llClaimMainQuestion = Utils.findRequiredViewAsType(source, R.id.ll_claim_main_question, "field 'llClaimMainQuestion'", LinearLayout.class);
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'wyIndicator'", WYIndicator.class);
    target.claimStepThree = Utils.findRequiredView(source, R.id.cl_three, "field 'claimStepThree'");
    target.claimStepFour = Utils.findRequiredView(source, R.id.cl_four, "field 'claimStepFour'");
    target.clClaimMainLesson = Utils.findRequiredViewAsType(source, R.id.cl_claim_main_lesson, "field 'clClaimMainLesson'", ConstraintLayout.class);
    target.clClaimMainLessonItem = Utils.findRequiredViewAsType(source, R.id.cl_claim_main_lesson_item, "field 'clClaimMainLessonItem'", ConstraintLayout.class);
    target.llClaimMainLessonMore = Utils.findRequiredView(source, R.id.ll_claim_main_lesson_more, "field 'llClaimMainLessonMore'");
    target.tvClaimMainLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_main_lesson_title, "field 'tvClaimMainLessonTitle'", TextView.class);
    target.ivClaimMainLessonImg = Utils.findRequiredViewAsType(source, R.id.iv_claim_main_lesson_img, "field 'ivClaimMainLessonImg'", ImageView.class);
    target.problemRoot = Utils.findRequiredView(source, R.id.ll_problem_root, "field 'problemRoot'");
  }

  @Override
  public void unbind() {
    ClaimMainActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so any later access sees
    // null.
    target.wyTipsView = null;
    target.rlClaimMainApply = null;
    target.rlClaimMainMine = null;
    target.tvOrderClaimMainStatement = null;
    target.llClaimMainQuestion = null;
    target.wyIndicator = null;
    target.claimStepThree = null;
    target.claimStepFour = null;
    target.clClaimMainLesson = null;
    target.clClaimMainLessonItem = null;
    target.llClaimMainLessonMore = null;
    target.tvClaimMainLessonTitle = null;
    target.ivClaimMainLessonImg = null;
    target.problemRoot = null;
  }
}
