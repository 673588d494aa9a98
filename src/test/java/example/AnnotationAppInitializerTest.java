/*
 * Checks end to end that startup rejects a mismatched handler and then serves the example
 * controller on port 4571. Late runs after the library registry and records the configuration it
 * got, which shows whether registration reached it. The first start fails on Unfit, so received
 * stays null. The second start maps ExampleApp's routes, and call sends real HTTP requests to
 * them.
 */
package example;

import com.jalrotra.sparkjava.spring.*;
import com.jalrotra.sparkjava.spring.annotations.*;
import com.jalrotra.sparkjava.spring.configuration.*;
import com.jalrotra.sparkjava.spring.exceptions.*;
import com.jalrotra.sparkjava.spring.registry.*;
import org.junit.Test;
import spark.*;

import java.net.URI;
import java.net.http.*;

import static org.junit.Assert.*;

public class AnnotationAppInitializerTest {

  static SparkConfiguration received;

  // Runs after the library's Registry (order 10).
  static class Late implements Registry {
    public void registry(SparkConfiguration configuration) {received = configuration;}

    public Integer order() {return 20;}
  }

  static class Unfit implements SparkController {
    /**
     * This method takes only Request, so check rejects it, and the exception message contains the
     * method, as asserted below.
     */
    @SparkRequestHandler(path = "/unfit")
    public void unfit(Request request) {}
  }

  @Test
  public void startsAndServes() throws Exception {
    Exception e = assertThrows(SparkRegistryException.class,
        () -> AnnotationAppInitializer.initialize(SparkConfiguration.builder().build(), Unfit.class, Late.class));
    assertTrue(e.getMessage().contains("unfit("));
    // The exception stopped the sorted registries before Late at order 20.
    assertNull(received);

    // Spark takes no port after its first route: the refused start went first.
    SparkConfiguration served = SparkConfiguration.builder().port(4571).build();
    AnnotationAppInitializer.initialize(served, ExampleApp.class, Late.class);
    assertSame(served, received);
    Spark.awaitInitialization();
    assertEquals("hello", call("GET", "/hello/world").body());
    assertEquals("hello", call("POST", "/hello/world").body());
    HttpResponse<String> json = call("GET", "/hello/json");
    // Gson writes the String[] {"hello"} as a one-element JSON array.
    assertEquals("[\"hello\"]", json.body());
    assertEquals("application/json", json.headers().firstValue("Content-Type").get());
    // The route throws IllegalStateException, and failed answers with that exception's message as
    // the body.
    assertEquals("no greeting", call("GET", "/hello/fail").body());
  }

  static HttpResponse<String> call(String method, String path) throws Exception {
    return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:4571" + path))
        .method(method, HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
  }
}
