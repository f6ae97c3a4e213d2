/*
 * Holds the application's constants: preference keys and the unset marker, two display colors,
 * default folders, service endpoints with beta counterparts, HTTP timing and retry values, logging
 * settings and operating system codes. Every value is static and final, so it is fixed when the
 * class loads.
 */
package elrotro;

import java.awt.Color;

public class Config {

  public static final String VERSION = "1.1.1a2";
  public static final boolean BETA_MODE = false;
  
  /**
   * Path of the preferences node, in the form CPrefs.startPref takes.
   */
  public static final String PREF_LOC = "/PT-ElroTro";  
  /**
   * Must stay equal to the default that CPrefs.getStringPref returns for a missing key, or checks
   * for an unset string preference stop matching.
   */
  public static final String PREF_NOTSET = "Not Set!";
  public static final String PREF_ACCOUNT = "account";
  public static final String PREF_ACCOUNT_NAME = "accountname";
  public static final String PREF_LOCATION = "location";
  public static final String PREF_LOCATION_NAME = "locationname";
  public static final String PREF_BETA = "beta";
  public static final String PREF_DATEFOLDERFORMAT = "datefolderformat";
  public static final String PREF_PRINTSFOLDER = "printsfolder";
  public static final String PREF_BACKGROUND = "printbackground";
  public static final String PREF_TERMSOFUSE = "termsofuse";
  public static final String PREF_FINGERPRINT = "fingerprint";
  public static final String PREF_DELETEAFTER = "deleteafter";
  public static final String PREF_FORCEPRINTSIZE = "forceprintsize";


  public static final Color GREEN = new Color(20, 120, 40);
  public static final Color RED = new Color(180, 0, 0);

  /**
   * Each default folder is built from the user.home system property when the class loads and ends
   * with a slash, so a file or subfolder name can be appended directly.
   */
  public static final String DEFAULT_LOG_FOLDER = System.getProperty("user.home")+"/PT-ElroTro/Log/";
  public static final String DEFAULT_PRINTS_FOLDER = System.getProperty("user.home")+"/PT-ElroTro/Prints/";
  public static final String DEFAULT_PRINTED_FOLDER = System.getProperty("user.home")+"/PT-ElroTro/Printed/";
  public static final String DEFAULT_BACKGROUND_FOLDER = System.getProperty("user.home")+"/PT-ElroTro/Background/";
  public static final String DEFAULT_SAVETOFOLDER = "Save to Folder";
  public static final String DEFAULT_QR_FOLDER = System.getProperty("user.home")+"/PT-ElroTro/QR/";
  /**
   * Date pattern in SimpleDateFormat style: two-digit month, two-digit day and four-digit year,
   * joined by hyphens.
   */
  public static final String DEFAULT_DATEFOLDERFORMAT = "MM-dd-yyyy";
  
  public static final String COPYRIGHT_YEAR = "2017";

  /**
   * PRINT, CONFIRM, ERROR and USERJOB each have a BETA_ counterpart on a beta host. BACKGROUND_URL
   * has none and ends in a query parameter, so a location code is appended directly.
   */
  public static final String PRINT_URL = "http://upload.printservice.example/prints/getjob/";
  public static final String CONFIRM_URL = "http://upload.printservice.example/prints/confirmjob/";
  public static final String ERROR_URL = "http://upload.printservice.example/prints/errorjob/";
  public static final String BACKGROUND_URL = "http://upload.printservice.example/imagebackground?locationcode=";
  public static final String USERJOB_URL = "http://upload.printservice.example/prints/userjob/";
  public static final String BETA_PRINT_URL = "http://beta.upload.printservice.example/prints/getjob/";
  public static final String BETA_CONFIRM_URL = "http://beta.upload.printservice.example/prints/confirmjob/";
  public static final String BETA_ERROR_URL = "http://beta.upload.printservice.example/prints/errorjob/";
  public static final String BETA_USERJOB_URL = "http://beta.upload.printservice.example/prints/userjob/";
  
  /**
   * The value 15000 matches the connect and read timeouts that CNetwork.sendGetRequest hard-codes.
   */
  public static final int HTTP_TIMEOUT = 15000;
  public static final int HTTP_READTIMEOUT = 5000;
  public static final int HTTP_STARTUPTIME = 100;
  public static final int HTTP_RETRIES = 5;
	
  public static final int RECENT_LOG_SIZE = 100;
  public static final boolean VERBOSELOGGING = true;
  
  public static final String PREF_PRINTER_NAME = "printer_name";
	public static final String PREF_PAPER_SIZE = "paper_size";
  public static final String PREF_PRINT_METHOD = "print_method";
  public static final String PRINT_METHOD = "Print Job";
  
  /**
   * OS_MAC and OS_POSIX_UNIX both hold 3, so a comparison against either one also matches the
   * other.
   */
  public static final int OS_INIT_PROBLEM = -1;
	public static final int OS_OTHER = 0;
	public static final int OS_WINDOWS = 1;
	public static final int OS_UNIX = 2;
	public static final int OS_POSIX_UNIX = 3;
	public static final int OS_MAC = 3;
	
}
