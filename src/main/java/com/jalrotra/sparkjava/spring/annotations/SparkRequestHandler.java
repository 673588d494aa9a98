/*
 * Runtime-visible method annotation declaring a route: a required path, its HTTP methods and a
 * response type.
 */
package com.jalrotra.sparkjava.spring.annotations;

import com.jalrotra.sparkjava.spring.RequestMethod;
import com.jalrotra.sparkjava.spring.ResponseType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SparkRequestHandler {

  String path();

  /**
   * One handler may serve several methods; GET when omitted.
   */
  RequestMethod[] requestMethod() default RequestMethod.GET;

  /**
   * NONE unless JSON is requested.
   */
  ResponseType responseType() default ResponseType.NONE;

}
