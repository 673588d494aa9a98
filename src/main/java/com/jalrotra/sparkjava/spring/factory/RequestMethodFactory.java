/*
 * Contract for binding a Spark Route to an endpoint path.
 */
package com.jalrotra.sparkjava.spring.factory;

import spark.Route;

public interface RequestMethodFactory {

  void registry(String endpoint, Route route);

}
