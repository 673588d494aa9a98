/*
 * A sample controller that the test uses and that can also run alone on port 8080. Its annotated
 * methods become routes under /hello, plus one exception handler that turns IllegalStateException
 * into a 409 response.
 */
package example;

import com.jalrotra.sparkjava.spring.*;
import com.jalrotra.sparkjava.spring.annotations.*;
import com.jalrotra.sparkjava.spring.configuration.SparkConfiguration;
import org.springframework.context.annotation.Configuration;
import spark.*;

@Configuration(proxyBeanMethods = false)
public class ExampleApp implements SparkController {

  public static void main(String[] args) {
    AnnotationAppInitializer.initialize(SparkConfiguration.builder().port(8080).build(), ExampleApp.class);
  }

  public String getRootPath() {
    return "/hello";
  }

  /**
   * One method is mapped twice, so GET and POST /hello/world both return hello.
   */
  @SparkRequestHandler(path = "/world", requestMethod = {RequestMethod.GET, RequestMethod.POST})
  public String world(Request request, Response response) {
    return "hello";
  }

  @SparkRequestHandler(path = "/json", responseType = ResponseType.JSON)
  public String[] json(Request request, Response response) {
    return new String[] {"hello"};
  }

  @SparkRequestHandler(path = "/fail")
  public String fail(Request request, Response response) {
    throw new IllegalStateException("no greeting");
  }

  /**
   * No types are given, so the handled type comes from the first parameter, IllegalStateException.
   */
  @SparkExceptionHandler
  public void failed(IllegalStateException exception, Request request, Response response) {
    response.status(409);
    response.body(exception.getMessage());
  }
}
