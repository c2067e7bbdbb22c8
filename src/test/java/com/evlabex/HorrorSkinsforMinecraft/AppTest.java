/*
 * Robolectric tests that check the generated resource table and the app's manifest and theme
 * setup. The first test maps each R field, except styleables, back to its type/name and requires
 * string values to be distinct; the second compares label, icons, meta-data, ad attributes and
 * theme flags.
 */
package com.evlabex.HorrorSkinsforMinecraft;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class AppTest {
  android.app.Application c = RuntimeEnvironment.getApplication();

  @Test
  public void resources() throws Exception {
    var seen = new java.util.HashSet<>();
    for (var t : R.class.getClasses())
      if (t != R.styleable.class) for (var f : t.getFields()) {
        // Resource names look like "package:type/entry", and dots in entries become underscores in
        // R field names, so "drawable/app_icon" must match field app_icon in R.drawable.
        assertEquals(t.getSimpleName() + "/" + f.getName(), c.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
        if (t == R.string.class) assertTrue(seen.add(c.getString(f.getInt(null))));
      }
  }

  @Test
  public void app() throws Exception {
    var p = c.getPackageManager();
    // 128 is PackageManager.GET_META_DATA; without it metaData would be null below.
    var a = p.getApplicationInfo(c.getPackageName(), 128);
    assertArrayEquals(new Object[] {"Program", R.drawable.app_icon, R.drawable.app_banner, c.getResources().getInteger(R.integer.google_play_services_version)},
      new Object[] {"" + a.loadLabel(p), a.icon, a.banner, a.metaData.getInt("com.google.android.gms.version")});
    var s = c.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
    // Only adSize is set, so adUnitId reads as null and concatenates to "null".
    assertEquals("BANNER null", s.getString(R.styleable.AdsAttrs_adSize) + " " + s.getString(R.styleable.AdsAttrs_adUnitId));
    c.setTheme(a.theme);
    int[] w = {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent};
    // The application theme must be fullscreen and Theme_IAPTheme translucent.
    assertTrue(c.obtainStyledAttributes(w).getBoolean(0, false) && c.obtainStyledAttributes(R.style.Theme_IAPTheme, w).getBoolean(1, false));
  }
}
