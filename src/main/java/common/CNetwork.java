package common;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Random;

public class CNetwork {
  
  
  
  /**
   * Picks the first non-loopback site-local address; failing that, the first other non-loopback
   * one; failing that, the JDK's local host address. Any exception yields "Unknown".
   */
  public static String getIPAddress(){
    try {
                  InetAddress candidateAddress = null;

                  // Iterate all NICs (network interface cards)...
                  for (Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces(); ifaces.hasMoreElements();) {
                      NetworkInterface iface = ifaces.nextElement();
                      // Iterate all IP addresses assigned to each card...
                      for (Enumeration<InetAddress> inetAddrs = iface.getInetAddresses(); inetAddrs.hasMoreElements();) {
                          InetAddress inetAddr = inetAddrs.nextElement();
                          if (!inetAddr.isLoopbackAddress()) {
                              if (inetAddr.isSiteLocalAddress()) {
                                // prefer site local address
                                return inetAddr.getHostAddress();
                              }
                              else if (candidateAddress == null) {
                                  // hold this non-site-local address... it may be our only option
                                  candidateAddress = inetAddr;
                              }
                          }
                      }
                  }

                  if (candidateAddress != null) { // we did not find a site local address, return the held one
                  return candidateAddress.getHostAddress();
              }
              else { // No non-loopback address to be found, consult the JDK for an address
                // Reached only when every address is loopback or there are none, so this may
                // itself be a loopback address.
                InetAddress jdkSuppliedAddress = InetAddress.getLocalHost();
                if (jdkSuppliedAddress == null) {
                  return "Unknown";
                }
                else return jdkSuppliedAddress.getHostAddress();
              }
    } 
    catch (Exception ex) {
      CLog.logStackTrace(ex);
      return "Unknown";
    }
  }
  
   /**
    * requestStatus is 1 while the request runs and 2 once it ends, on success and failure alike;
    * failure also sets contentLength to 0.
    */
   public static RequestObject sendGetRequest(RequestObject ro,boolean getIS) {
    HttpURLConnection httpConnection = null;
    try {
      ro.requestStatus = 1;
      URL request_url = new URL(ro.url);
      URLConnection connection = request_url.openConnection();
            // Using a simple URLConnection. Cast result to HttpURLConnection to access more methods

      connection.setConnectTimeout(15000);
      connection.setReadTimeout(15000);
            httpConnection = (HttpURLConnection)connection;
      // Read before getInputStream, which throws for error statuses, so statusCode is already set
      // when the catch runs.
      ro.statusCode = httpConnection.getResponseCode();
      InputStream in = httpConnection.getInputStream();
      ro.contentLength = httpConnection.getContentLength();
      if(getIS){
        // The caller gets the open stream and must read and close it.
        ro.is = in;
      }
      else{
        // Reads up to a literal "eof" or the end of the stream, normally the whole body. An empty
        // body throws here and ends in the catch.
        ro.response = new java.util.Scanner(in,"UTF-8").useDelimiter("eof").next();
        in.close();
      }
   
      ro.requestStatus = 2;
      
    } catch (Exception ex) {
      
      // No connection or no error body when the request never reached the server
      InputStream error = httpConnection != null ? httpConnection.getErrorStream() : null;
      if (error != null) {
        java.util.Scanner errorBody = new java.util.Scanner(error,"UTF-8").useDelimiter("eof");
        if (errorBody.hasNext()) { // An empty error body leaves the response as it was
          ro.response = errorBody.next();
        }
        errorBody.close();
      }
      
       CLog.verbose("Status Code: "+ro.statusCode);
        CLog.verbose("Response: "+ro.response);
       
      ro.requestStatus = 2;
      ro.contentLength = 0;
   
    }
    return ro;
  }
  
  
  public static RequestObject sendGetRequest(RequestObject ro) {
    return  sendGetRequest(ro,false);
  }
  
    /**
     * Draws 0-34: 0-9 map to digits and 10-34 to 'A'-'Y', so 'Z' never appears. '0' becomes '1'
     * and 'O' (24) becomes 'P', making those two twice as likely. Length 0 gives "".
     */
    public static String generateCode(int length) {
    String code = "";
    Random random = new Random();
    for (int i = 0; i < length; i++) {
      int randnum = random.nextInt(35);
      if (randnum < 10) {
        if (randnum == 0) { // Don't want '0'
          randnum++;
        }
        code += (char) (randnum + 48); // Get ascii number
      } else {
        if (randnum == 24) { // Don't want 'O'
          randnum++;
        }
        code += (char) (randnum + 55); // Get ascii number
      }
    }

    return code;
  }
  
}
