/*
 * Shows a sheet pinned to the bottom edge and as wide as the screen. It lists tappable rows, can
 * add a cancel row as a list footer, and reports the tapped row's index to a listener. Callers
 * pass titles or items to a constructor, or fill ActionSheetBuilder and call build. The
 * constructors only store settings. Views are built in onCreate, which inflates the layout, finds
 * the list view and then adds the footer and the adapter. Row clicks go through onItemClick, which
 * forwards indexes that fall inside the item list and may then dismiss. The footer only dismisses.
 */
package com.sollevia.view.ued.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sollevia.view.R;
import com.sollevia.view.adapter2.ItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionSheetDialog extends Dialog
{
	private Context context;

	private List<ActionSheetItem> items;

	private ListView listView;

	private OnItemClickListener itemClickListener;

	private boolean showCancel;

	private boolean dismissOnItemClick;

	/**
	 * Wraps each title in an ActionSheetItem with no subtitle, so titles must be non-null because
	 * createItems reads its size.
	 */
	public ActionSheetDialog(Context context, List<String> titles, boolean isShowCancel, boolean isCanCloseMenuItem, OnItemClickListener itemClickListener)
	{
		this(createItems(titles), context, isShowCancel, isCanCloseMenuItem, itemClickListener);
	}

	public ActionSheetDialog(List<ActionSheetItem> items, Context context, boolean isShowCancel, boolean isCanCloseMenuItem, OnItemClickListener itemClickListener)
	{
		// Both constructors end here with the same style resource. The items list is kept by
		// reference, as passed.
		super(context, R.style.actionsheet_Dialog);

		this.context = context;
		this.items = items;
		this.showCancel = isShowCancel;
		// When true, a forwarded row click also closes the sheet. The cancel footer closes it
		// regardless of this flag.
		this.dismissOnItemClick = isCanCloseMenuItem;
		this.itemClickListener = itemClickListener;
	}

	private static List<ActionSheetItem> createItems(List<String> titles)
	{
		List<ActionSheetItem> items = new ArrayList<>();
		for (int i = 0; i < titles.size(); i++)
			items.add(new ActionSheetItem(titles.get(i)));

		return items;
	}

	private void setupViews()
	{
		// The footer is added before setupListView sets the adapter, the order older Android
		// versions require for addFooterView.
		if(showCancel)
			addCancelView();

		setupListView();
	}

	private void onCancelClick(View v)
	{
		dismiss();
	}

	/**
	 * Example: with 3 items and the cancel footer shown, the footer sits at position 3, and 3 < 3
	 * fails, so it is never forwarded as an item. With no listener the method returns at once, so
	 * the sheet is not dismissed either.
	 */
	private void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if(itemClickListener == null)
			return;

		int count = items != null ? items.size() : 0;
		if(position < count){
			itemClickListener.itemClick(position);

			if(dismissOnItemClick)
				dismiss();
		}
	}

	private void setupListView()
	{
		ItemAdapter<ActionSheetItem> adapter = new ItemAdapter<>(context, null, R.layout.bottom_list_sheet_item_default);
		listView.setAdapter(adapter);
		adapter.addAllAndNotifyChanged(items, true);

		// Routes list clicks to onItemClick, which filters out the footer position.
		listView.setOnItemClickListener((parent, view, position, id) -> ActionSheetDialog.this.onItemClick(parent, view, position, id));
	}

	private void addCancelView(){

		//item_cancel
		LayoutInflater inflater = LayoutInflater.from(context);
		final View cancelView = inflater.inflate(R.layout.bottom_list_sheet_item_cancel, null);
		cancelView.setOnClickListener(view -> ActionSheetDialog.this.onCancelClick(view));
		listView.addFooterView(cancelView);
	}

	public interface OnItemClickListener
	{
		void itemClick(int index);
	}


	public static ActionSheetBuilder createBuilder(Context context)
	{
		return new ActionSheetBuilder(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ued_bxs_bottom_list_sheet_layout);

		// Touching outside the sheet cancels it.
		setCanceledOnTouchOutside(true);

		// listView must be assigned before setupViews, because both the footer step and the
		// adapter step use it.
		listView = findViewById(R.id.lv_action_sheet);
		setupViews();
	}

	@Override
	public void show()
	{
		// Window sizing is applied after the dialog is shown. It places the sheet at the bottom
		// edge, makes it full width and lets its height wrap the list.
		super.show();

		if(getWindow() != null)
		{
			getWindow().setGravity(Gravity.BOTTOM);
			getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	public static class ActionSheetBuilder
	{
		/**
		 * Both options default to true: a cancel row is shown, and tapping a row closes the sheet.
		 */
		private boolean showCancel = true;
		private boolean canCloseMenuItem = true;

		/**
		 * Stays null until setTitles is called, and build needs it set because it hands this array
		 * to Arrays.asList.
		 */
		String[] titles;

		private Context context;

		private OnItemClickListener itemClickListener;

		public ActionSheetBuilder(Context context)
		{
			this.context = context;
		}

		public ActionSheetDialog build()
		{
			// Arrays.asList gives a fixed-size list backed by the titles array, so later changes
			// to that array's elements show through.
			return new ActionSheetDialog(context, Arrays.asList(titles), showCancel, canCloseMenuItem, itemClickListener);
		}

		public ActionSheetBuilder setIsCanCloseMenuItem(boolean canCloseMenuItem)
		{
			this.canCloseMenuItem = canCloseMenuItem;
			return this;
		}

		public ActionSheetBuilder setIsShowCancel(boolean showCancel)
		{
			this.showCancel = showCancel;
			return this;
		}

		public ActionSheetBuilder setOnItemClickListener(OnItemClickListener itemClickListener)
		{
			this.itemClickListener = itemClickListener;
			return this;
		}

		/**
		 * The array is kept as passed. Calling with no arguments yields a sheet with no item rows.
		 */
		public ActionSheetBuilder setTitles(String... titles)
		{
			this.titles = titles;
			return this;
		}
	}
}
