package com.obnerio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a list to show all of its rows, so that it scrolls with the rest of its screen instead of
 * on its own.
 */
public class Helper {

	/**
	 * Sets the list's height to the sum of its rows' heights and the dividers between them. Rows
	 * are measured at the screen's width, so that long entries wrap as they will when shown.
	 */
	public static void getListViewSize(ListView myListView) {
		ListAdapter myListAdapter = myListView.getAdapter();
		int width = myListView.getResources().getDisplayMetrics().widthPixels
				- myListView.getPaddingLeft() - myListView.getPaddingRight();
		int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
		int totalHeight = 0;
		for (int size = 0; size < myListAdapter.getCount(); size++) {
			View listItem = myListAdapter.getView(size, null, myListView);
			listItem.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = myListView.getLayoutParams();
		params.height = totalHeight + myListView.getDividerHeight() * (myListAdapter.getCount() - 1)
				+ myListView.getPaddingTop() + myListView.getPaddingBottom();
		myListView.setLayoutParams(params);
	}
}
