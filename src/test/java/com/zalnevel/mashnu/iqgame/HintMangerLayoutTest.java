/*
 * Checks under Robolectric that the app's launch intent opens HintMangerLayout and that the built
 * activity is resumed, has a support action bar and shows its expected layout. The launcher class
 * comes from the package manager's launch intent instead of being named, so moving the manifest's
 * launcher entry to another activity makes the first assertion fail.
 */
package com.zalnevel.mashnu.iqgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintMangerLayoutTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. README's start command runs this. */
    @Test
    public void launcherOpensHintMangerLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher activity is not an
        // AppCompatActivity.
        Class<? extends AppCompatActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(HintMangerLayout.class, activity.getClass());
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.getSupportActionBar());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the class of the root view inflated from activity_hint_manger_layout is compared
        // with the content frame's first child, so a different root widget fails this but changed
        // children do not.
        assertEquals(activity.getLayoutInflater().inflate(R.layout.activity_hint_manger_layout, null).getClass(),
                content.getChildAt(0).getClass());
    }
}
