/*
 * Contract for registering against a SparkConfiguration; order() returns 10 unless overridden.
 */
package com.jalrotra.sparkjava.spring.registry;

import com.jalrotra.sparkjava.spring.configuration.SparkConfiguration;

public interface Registry {

  void registry(SparkConfiguration configuration);

  default Integer order() {return 10;}

}
