/*
 * Runtime-visible method annotation naming which exception types the annotated method handles.
 */
package com.jalrotra.sparkjava.spring.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SparkExceptionHandler {

  /**
   * Handled exception classes; defaults to an empty array when none are given.
   */
  Class<? extends Exception>[] value() default {};

}
