package app.logging;

import ch.qos.logback.classic.PatternLayout;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.UnsynchronizedAppenderBase;
import ch.qos.logback.core.joran.spi.DefaultNestedComponentRegistry;
import ch.qos.logback.core.net.ssl.SSLNestedComponentRegistryRules;

/**
 * Registers the default "layout" and "encoder" component classes for both owner types.
 */
public class EncoderRegistrar {
    public static void registerEncoders(DefaultNestedComponentRegistry loggerContext) {
        // Both owner types get identical defaults, and SSLNestedComponentRegistryRules runs only after all four
        // registrations.
        loggerContext.add(AppenderBase.class, "layout", PatternLayout.class);
        loggerContext.add(UnsynchronizedAppenderBase.class, "layout", PatternLayout.class);

        loggerContext.add(AppenderBase.class, "encoder", PatternLayoutEncoder.class);
        loggerContext.add(UnsynchronizedAppenderBase.class, "encoder", PatternLayoutEncoder.class);

        SSLNestedComponentRegistryRules.addDefaultNestedComponentRegistryRules(loggerContext);
    }
}
