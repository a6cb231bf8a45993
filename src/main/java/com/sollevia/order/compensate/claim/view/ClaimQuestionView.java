/*
 * Fills a claim screen's tag strip and its problem list. bindView must run first: it stores the
 * handler and looks up both views, and the bind and message methods dereference those fields.
 * bindTagData shows a single-select tag strip and routes taps through onTagItemClick to the
 * caller's listener. bindListData turns problem infos into ClaimProblem rows that all start
 * unselected, and handleMessage flips a row's selected flag and redraws the list.
 */
package com.sollevia.order.compensate.claim.view;

import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.model.ClaimProblem;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class ClaimQuestionView {

	/**
	 * Callback that receives the text of the tapped tag, read by position from the same list that
	 * was bound.
	 */
	public interface OnTagClickListener {
		void onTagClick(String tag);
	}

	private Handler handler;
	private TagFlowLayout tagFlowLayout;
	private LinearListView problemList;

	// With nothing selected a click selects the tag; otherwise the clicked tag goes to the listener.
	private boolean onTagItemClick(TagAdapter adapter, List list, OnTagClickListener listener, View view, int position, FlowLayout flowLayout) {
		if (tagFlowLayout.getSelectedList().size() == 0) {
			tagFlowLayout.getAdapter().setSelectedList(new int[]{position});
			adapter.notifyDataChanged(list);
		} else {
			if (listener != null) {
				listener.onTagClick((String) list.get(position));
			}
		}
		return false;
	}

	public void bindListData(List<BXCommonProblemInfo> list) {
		if (list != null && !list.isEmpty()) {
			problemList.setVisibility(View.VISIBLE);
			List<ClaimProblem> mList = new ArrayList<>();
			for (BXCommonProblemInfo bxCommonProblemInfo : list) {
				// Each row starts with selected set to false; handleMessage later toggles it.
				mList.add(new ClaimProblem(bxCommonProblemInfo.getTitle(), bxCommonProblemInfo.getContent(), false));
			}

			ItemAdapter adapter = new ItemAdapter<ClaimProblem>(problemList.getContext(), handler, R.layout.order_item_problem, mList);
			problemList.setAdapter(adapter);
		} else {
			problemList.setVisibility(View.GONE);
		}
	}

	public void bindTagData(final List<String> tags, int position, OnTagClickListener listener) {
		if (tags != null && !tags.isEmpty()) {
			// Clamps the initial selection into range, e.g. with three tags -1 becomes 0 and 5
			// becomes 2.
			if (position < 0) {
				position = 0;
			}
			if (tags.size() <= position) {
				position = tags.size() - 1;
			}

			tagFlowLayout.setVisibility(View.VISIBLE);
			// Only one tag may be selected at a time.
			tagFlowLayout.setMaxSelectCount(1);
			final TagAdapter<String> adapter = new TagAdapter<String>(tagFlowLayout.getContext(), tagFlowLayout, null, R.layout.order_claim_tag);
			adapter.setOnTagClickListener((view, position1, flowLayout) -> onTagItemClick(adapter, tags, listener, view, position1, flowLayout));
			tagFlowLayout.getAdapter().setSelectedList(new int[]{position});
			adapter.notifyDataChanged(tags);
		} else {
			tagFlowLayout.setVisibility(View.GONE);
		}
	}

	public void bindView(View view, Handler handler) {
		// A null view leaves the handler and both views as they were, so earlier bindings stay in
		// effect.
		if (view == null) {
			return;
		}

		this.handler = handler;
		tagFlowLayout = view.findViewById(R.id.tag_flow);
		problemList = view.findViewById(R.id.ll_claim_main_question);
	}

	public void handleMessage(Object event) {
		if (event == null) {
			return;
		}

		// Any non-null event refreshes the list, but only a ClaimProblem changes state: its
		// selected flag flips, e.g. false to true.
		if (event instanceof ClaimProblem) {
			ClaimProblem problem = (ClaimProblem) event;
			problem.setSelected(!problem.getSelected());
		}

		ItemAdapter adapter = (ItemAdapter) problemList.getAdapter();
		adapter.notifyDataSetChanged();
	}
}
