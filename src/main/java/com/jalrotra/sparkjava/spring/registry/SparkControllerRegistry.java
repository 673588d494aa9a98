/*
 * Turns annotated methods on injected SparkController beans into Spark routes and exception
 * handlers. After setting the port, it scans each controller's public methods. A
 * @SparkRequestHandler method must accept (Request, Response) and is mapped once for each listed
 * verb at root path plus handler path, and JSON responses are serialized with a shared Gson. A
 * @SparkExceptionHandler method is bound for each exception type it declares or infers. Routes and
 * handlers both call back through invoke.
 */
package com.jalrotra.sparkjava.spring.registry;

import com.google.gson.Gson;
import com.jalrotra.sparkjava.spring.*;
import com.jalrotra.sparkjava.spring.annotations.*;
import com.jalrotra.sparkjava.spring.configuration.SparkConfiguration;
import com.jalrotra.sparkjava.spring.exceptions.*;
import lombok.*;
import org.springframework.stereotype.Component;
import spark.*;

import java.lang.reflect.*;
import java.util.*;

@Component
@RequiredArgsConstructor
public class SparkControllerRegistry implements Registry {

  private final Gson gson = new Gson();
  private final List<SparkController> controllers;

  public void registry(SparkConfiguration configuration) {
    // Spark refuses a port once its first route is mapped.
    Spark.port(configuration.getPort());
    for (SparkController controller : controllers) {
      // getMethods returns public methods only, inherited ones included, so non-public handlers
      // are never registered.
      for (Method method : controller.getClass().getMethods()) {
        SparkRequestHandler handler = method.getAnnotation(SparkRequestHandler.class);
        if (handler != null) {
          check(method, Request.class, Response.class);
          for (RequestMethod requestMethod : handler.requestMethod()) {
            requestMethod.registry(controller.getRootPath() + handler.path(), (request, response) -> {
              Object body = invoke(method, controller, request, response);
              if (handler.responseType() == ResponseType.JSON) {
                response.type("application/json");
                body = gson.toJson(body);
              }
              return body;
            });
          }
        }
        SparkExceptionHandler exceptionHandler = method.getAnnotation(SparkExceptionHandler.class);
        if (exceptionHandler != null) {
          // With no explicit types, the first parameter decides. For example,
          // failed(IllegalStateException, Request, Response) binds to IllegalStateException, while
          // a non-Exception first parameter, or no parameters at all, falls back to Exception.
          Class<?> first = method.getParameterCount() > 0 ? method.getParameterTypes()[0] : Exception.class;
          for (Class<?> type : exceptionHandler.value().length > 0 ? exceptionHandler.value()
              : new Class<?>[] {Exception.class.isAssignableFrom(first) ? first : Exception.class}) {
            check(method, type, Request.class, Response.class);
            Spark.exception(type.asSubclass(Exception.class),
                (exception, request, response) -> invoke(method, controller, exception, request, response));
          }
        }
      }
    }
  }

  private static void check(Method method, Class<?>... arguments) {
    // The comparator gives 0 when a declared parameter can accept the argument type, so an Object
    // parameter matches anything. Lengths must also agree, so unfit(Request) fails here.
    if (!Arrays.equals(method.getParameterTypes(), arguments, (parameter, argument) -> parameter.isAssignableFrom(argument) ? 0 : 1)) {
      throw new SparkRegistryException("Parameters do not fit handler " + method);
    }
  }

  @SneakyThrows
  private static Object invoke(Method method, Object controller, Object... arguments) {
    try {
      return method.invoke(controller, arguments);
    } catch (ReflectiveOperationException e) {
      // The handler's own exception reaches Spark unwrapped.
      throw e instanceof InvocationTargetException ? e.getCause() : new SparkSpringException("Cannot call handler " + method, e);
    }
  }
}
