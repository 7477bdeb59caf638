/*
 * Checks under Robolectric that every generated resource id resolves back to its own name, and
 * that the manifest and splash theme point at the expected resources.
 */
package com.telrebex.socialmedia;

import static com.telrebex.socialmedia.BuildConfig.APPLICATION_ID;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdFindsItsResource() throws Exception {
    var c = RuntimeEnvironment.getApplication();
    assertEquals(APPLICATION_ID, c.getPackageName());
    for (var type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // Dots become underscores on both sides, so a resource named Theme.App.SplashScreen
        // matches its field Theme_App_SplashScreen.
        assertEquals((APPLICATION_ID + ":" + type.getSimpleName() + "/").replace('.', '_') + f.getName(),
            c.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
      }
    }
    var a = c.getApplicationInfo();
    assertEquals(R.string.app_name, a.labelRes);
    assertEquals(R.mipmap.ic_launcher, a.icon);
    assertEquals(R.style.AppTheme, a.theme);
    c.setTheme(R.style.Theme_App_SplashScreen);
    // Index 0 is colorPrimary and index 1 is windowBackground; an unset attribute yields the
    // default 0 and fails.
    var t = c.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
    assertEquals(R.color.colorPrimary, t.getResourceId(0, 0));
    assertEquals(R.color.splashscreen_background, t.getResourceId(1, 0));
  }
}
