/*
 * Keeps one shared Preferences node under the user root and reads and writes string, int and
 * boolean values in it by key. startPref must run first, because every getter and setter works on
 * the static node it sets. A missing key reads back as "Not Set!", 0 or false.
 */
package common;

import java.util.prefs.Preferences;

public class CPrefs {
  private static String PREF_LOC = "/Preferences/";
  /**
   * Stays null until startPref runs, so any getter or setter called before that throws a
   * NullPointerException.
   */
  private static Preferences prefs;
  private static boolean prefStarted = false;

  // Start Pref
  // Starts the preferences
  // PARAM: String prefLoc - Preference Location
  // RETURN None
  public static void startPref(String prefloc) {
    PREF_LOC = prefloc;
    prefs = Preferences.userRoot().node(PREF_LOC);
    prefStarted = true;
  }

  public static String getStringPref(String pref) {
    // The default equals Config.PREF_NOTSET, so callers can compare against that constant to tell
    // that a string was never saved.
    return prefs.get(pref, "Not Set!");
  }

  public static void setStringPref(String pref, String value) {
    prefs.put(pref, value);
  }

  public static void setIntPref(String pref, int value) {
    prefs.putInt(pref, value);
  }
  public static int getIntPref(String pref) {
    return prefs.getInt(pref,0);
  }

  public static boolean getBooleanPref(String pref) {
    return prefs.getBoolean(pref,false);
  }

  public static void setBooleanPref(String pref,boolean value) {
    prefs.putBoolean(pref,value);
  }
  
  
}
