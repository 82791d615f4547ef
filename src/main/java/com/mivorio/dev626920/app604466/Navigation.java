/*
 * A row's position is used directly as an index into PAGES, so adding a page means adding its
 * title and its class at the same index; the list adapter holds only the titles.
 */
package com.mivorio.dev626920.app604466;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/** The launcher: lists the pages by title and opens the one tapped. */
public class Navigation extends SherlockListActivity {

	/** In the order of the string array navigation_titles. */
	private static final Class<?>[] PAGES = {
		Website380935.class, Website380936.class, Website380938.class, Website380939.class
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.navigation_titles)));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// Tapping row 2, the third title, starts Website380938.
		startActivity(new Intent(this, PAGES[position]));
	}
}
