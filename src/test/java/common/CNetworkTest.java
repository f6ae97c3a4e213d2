/*
 * Drives CNetwork.sendGetRequest against a local HTTP server and checks the RequestObject fields
 * it fills: status code, body as text or as an open stream, content length, and a requestStatus of
 * 2 after success, error replies, a stalled server and a closed port. It also checks the alphabet
 * of generateCode and that getIPAddress names an address of this machine.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Scanner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CNetworkTest {
  static HttpServer server;
  static String base;

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 lets the system pick a free port, read back into base after binding.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      boolean found = path.equals("/job");
      // Only /job answers 200 with job 42; /gone gets 404 with an empty body, any other path 404
      // with no such job.
      byte[] body = (found ? "job 42" : path.equals("/gone") ? "" : "no such job").getBytes("UTF-8");
      // For /gone the length is 0, which HttpServer treats as a chunked body of any length, here
      // left empty.
      exchange.sendResponseHeaders(found ? 200 : 404, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  static RequestObject request(String url) {
    RequestObject ro = new RequestObject();
    ro.url = url;
    return ro;
  }

  @Test
  public void readsBodyAsString() {
    RequestObject ro = CNetwork.sendGetRequest(request(base + "/job"));
    assertEquals(200, ro.statusCode);
    assertEquals("job 42", ro.response);
    assertEquals(6, ro.contentLength);
    assertEquals(2, ro.requestStatus);
  }

  @Test
  public void handsOverOpenStream() {
    RequestObject ro = CNetwork.sendGetRequest(request(base + "/job"), true);
    assertNull(ro.response);
    try (Scanner body = new Scanner(ro.is, "UTF-8")) {
      assertEquals("job 42", body.nextLine());
    }
  }

  @Test
  public void keepsErrorStatusAndBody() {
    RequestObject ro = CNetwork.sendGetRequest(request(base + "/missing"));
    assertEquals(404, ro.statusCode);
    assertEquals("no such job", ro.response);
    assertEquals(0, ro.contentLength);
    assertEquals(2, ro.requestStatus);
  }

  @Test
  public void endsOnErrorStatusWithEmptyBody() {
    RequestObject ro = CNetwork.sendGetRequest(request(base + "/gone"));
    assertEquals(404, ro.statusCode);
    assertNull(ro.response);
    assertEquals(2, ro.requestStatus);
  }

  @Test(timeout = 30000)
  public void endsWhenServerStalls() throws Exception {
    // This socket accepts the connection but never replies, so the request stalls; the test
    // timeout caps the wait and the status code stays 0.
    try (ServerSocket socket = new ServerSocket(0)) {
      RequestObject ro = CNetwork.sendGetRequest(request("http://127.0.0.1:" + socket.getLocalPort() + "/job"));
      assertEquals(2, ro.requestStatus);
      assertEquals(0, ro.statusCode);
    }
  }

  @Test
  public void endsWhenNothingListens() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // The socket was closed, so nothing listens on this port now.
    RequestObject ro = CNetwork.sendGetRequest(request("http://127.0.0.1:" + port + "/job"));
    assertEquals(2, ro.requestStatus);
    assertEquals(0, ro.statusCode);
    assertNull(ro.response);
  }

  @Test
  public void generatesCodeWithoutZeroOrO() {
    // The class allows 1-9, A-N and P-Y, so 0, O and Z must all be absent.
    assertTrue(CNetwork.generateCode(500).matches("[1-9A-NP-Y]{500}"));
  }

  @Test
  public void findsAnAddressOfThisMachine() throws Exception {
    assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(CNetwork.getIPAddress())));
  }
}
