/*
 * Unchecked exception built from a message alone, or from a message and a wrapped cause.
 */
package com.jalrotra.sparkjava.spring.exceptions;

public class SparkSpringException extends RuntimeException {

  public SparkSpringException(String message) {
    super(message);
  }

  public SparkSpringException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
