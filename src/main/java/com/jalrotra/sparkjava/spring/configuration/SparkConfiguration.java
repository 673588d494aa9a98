package com.jalrotra.sparkjava.spring.configuration;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@Builder
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
@Getter
public class SparkConfiguration {

  public static final int DEFAULT_SERVER_PORT = 4567;

  /**
   * Starts at the default port when no port is given, through the builder too.
   */
  @Builder.Default
  private Integer port = DEFAULT_SERVER_PORT;

}
