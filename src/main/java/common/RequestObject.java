package common;

import java.io.InputStream;

// Holds one GET request and its response, filled in by CNetwork.sendGetRequest
public class RequestObject {
  public String url;
  public int requestStatus;
  public int statusCode;
  public int contentLength;
  public InputStream is;
  public String response;
}
