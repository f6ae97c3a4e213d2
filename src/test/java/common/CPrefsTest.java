/*
 * Checks that string, int and boolean preferences read back what was written and that a key never
 * set reads as Config.PREF_NOTSET.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import elrotro.Config;
import java.util.prefs.Preferences;
import org.junit.Test;

public class CPrefsTest {

  @Test
  public void valuesRoundTripAndMissingOnesAreNotSet() throws Exception {
    // Clearing the test node first keeps values from earlier runs from hiding the not-set case.
    Preferences.userRoot().node("/PT-ElroTro-test").clear();
    CPrefs.startPref("/PT-ElroTro-test");
    CPrefs.setStringPref(Config.PREF_PRINTSFOLDER, "/tmp/prints");
    CPrefs.setIntPref(Config.PREF_DELETEAFTER, 7);
    CPrefs.setBooleanPref(Config.PREF_BETA, true);
    assertEquals("/tmp/prints", CPrefs.getStringPref(Config.PREF_PRINTSFOLDER));
    assertEquals(7, CPrefs.getIntPref(Config.PREF_DELETEAFTER));
    assertTrue(CPrefs.getBooleanPref(Config.PREF_BETA));
    assertEquals(Config.PREF_NOTSET, CPrefs.getStringPref(Config.PREF_ACCOUNT));
  }
}
