/*
 * Each HTTP verb holds the matching Spark route-mapping method, and Lombok's @Delegate makes that
 * method the enum's own RequestMethodFactory implementation, so a constant can register a route
 * directly.
 */
package com.jalrotra.sparkjava.spring;

import com.jalrotra.sparkjava.spring.factory.RequestMethodFactory;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Delegate;
import spark.Spark;

@RequiredArgsConstructor
public enum RequestMethod implements RequestMethodFactory {
  GET(Spark::get), POST(Spark::post), PUT(Spark::put), PATCH(Spark::patch), DELETE(Spark::delete),
  HEAD(Spark::head), OPTIONS(Spark::options), TRACE(Spark::trace), CONNECT(Spark::connect);

  @Delegate
  private final RequestMethodFactory spark;
}
