/*
 * Lists the response formats a request handler can declare: JSON or none.
 */
package com.jalrotra.sparkjava.spring;

public enum ResponseType {
  JSON, NONE
}
