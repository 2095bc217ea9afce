package com.welvovan.ccommunity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.welvovan.ccommunity.home.ui.activity.MainActivity;
import com.welvovan.ccommunity.home.ui.fragment.ChatFragment;
import com.welvovan.ccommunity.home.ui.fragment.ClassificationFragment;
import com.welvovan.ccommunity.home.ui.fragment.FindFragment;
import com.welvovan.ccommunity.home.ui.fragment.MallFragment;
import com.welvovan.ccommunity.home.ui.fragment.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startReachesMainActivityAndEachTabOpensItsFragment() {
        Activity main = startApp();
        assertTrue(main instanceof MainActivity);
        assertEquals(MallFragment.class, shownFragment(main));

        int[] tabs = {R.id.rb_classification, R.id.rb_find, R.id.rb_chat, R.id.rb_mine, R.id.rb_mall};
        Class<?>[] fragments = {ClassificationFragment.class, FindFragment.class, ChatFragment.class,
                MineFragment.class, MallFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(fragments[i], shownFragment(main));
        }
    }

    private static Class<?> shownFragment(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.fl_container) {
                return fragment.getClass();
            }
        }
        return null;
    }
}
