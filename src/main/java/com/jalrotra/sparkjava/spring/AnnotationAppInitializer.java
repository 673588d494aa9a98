package com.jalrotra.sparkjava.spring;

import com.jalrotra.sparkjava.spring.configuration.SparkConfiguration;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackageClasses = AnnotationAppInitializer.class)
public class AnnotationAppInitializer {

    /**
     * Initialize configuration classes and register routes exposed by a given SparkConfiguration object.
     * <p>
     * Spring App Registry will be resolved from spring component scan
     *
     * @param sparkConfiguration The SparkConfiguration instance
     * @param configurationClasses A list of configuration classes from spring
     */
    public static void initialize(SparkConfiguration sparkConfiguration, Class<?>... configurationClasses) {
        AnnotationConfigApplicationContext applicationContext = new AnnotationConfigApplicationContext();
        // Registering this class applies its component scan over this package, which must supply
        // the SparkRegistryUtil bean fetched below.
        applicationContext.register(AnnotationAppInitializer.class);
        // A null or empty varargs array leaves only this class registered.
        if(configurationClasses != null && configurationClasses.length > 0) {
            applicationContext.register(configurationClasses);
        }
        // Refresh comes after every register call so all configuration classes are processed
        // together.
        applicationContext.refresh();
        applicationContext.getBean(SparkRegistryUtil.class).registry(sparkConfiguration);
    }
}
