/*
 * Controller contract; implementers may override the root path, which is empty by default.
 */
package com.jalrotra.sparkjava.spring;

public interface SparkController {

  default String getRootPath() {
    return "";
  }

}
