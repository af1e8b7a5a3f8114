/*
 * After start-up, the activity's content must hold a container whose first child is a stubbed
 * AdMob AdView, visible and laid out at the parent's bottom.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startShowsTheBannerAtTheBottom() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The rule array holds RelativeLayout.TRUE at ALIGN_PARENT_BOTTOM only when that rule was
        // added as a flag with no anchor view.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }
}
