/*
 * Unchecked exception that carries only a message, with no cause.
 */
package com.jalrotra.sparkjava.spring.exceptions;

public class SparkRegistryException extends RuntimeException {

  public SparkRegistryException(String message) {
    super(message);
  }
}
