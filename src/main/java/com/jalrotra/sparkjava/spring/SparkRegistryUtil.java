/*
 * Takes the Registry beans that Spring injects and applies each one to a single
 * SparkConfiguration, in the order set by their order values.
 */
package com.jalrotra.sparkjava.spring;

import com.jalrotra.sparkjava.spring.configuration.SparkConfiguration;
import com.jalrotra.sparkjava.spring.registry.Registry;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

import java.util.*;

// Runs every Registry bean in ascending order().
@Component
@RequiredArgsConstructor
public class SparkRegistryUtil {

  private final List<Registry> registries;

  public void registry(SparkConfiguration configuration) {
    // Sorting the stream leaves the injected list untouched, and registries with equal order keep
    // their injection order. A null order() throws, and any exception stops the registries that
    // follow.
    registries.stream().sorted(Comparator.comparing(Registry::order)).forEach(registry -> registry.registry(configuration));
  }
}
