package com.zenverel;

import static org.junit.Assert.*;

import android.app.Application;
import com.zenverel.activity.SplashActivity;
import com.zenverel.utils.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splashOpens() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}
