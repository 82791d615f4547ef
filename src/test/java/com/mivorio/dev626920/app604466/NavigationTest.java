/*
 * Builds Navigation through its full start-up and checks both what the list holds and the intent
 * that a tap produces.
 */
package com.mivorio.dev626920.app604466;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void listsTheFourPagesAndOpensTheOneTapped() {
		Navigation navigation = Robolectric.buildActivity(Navigation.class).setup().get();
		ListView list = navigation.getListView();

		assertEquals(4, list.getAdapter().getCount());
		assertEquals("Website 380938", list.getAdapter().getItem(2));

		// Row 2 shows "Website 380938", so the started intent must name Website380938, which
		// proves the titles and PAGES line up.
		shadowOf(list).performItemClick(2);
		assertEquals(Website380938.class.getName(),
				shadowOf(navigation).getNextStartedActivity().getComponent().getClassName());
	}
}
