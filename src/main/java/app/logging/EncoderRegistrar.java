package app.logging;

import kb.b_2;
import kb.j_2;

import tb.e_2;

import vb.f_2;

import app.logging2.d_2;

import za.a_2;

/**
 * Registers the default "layout" and "encoder" component classes for both owner types.
 */
public class EncoderRegistrar {
    public static void registerEncoders(e_2 loggerContext) {
        // Both owner types get identical defaults, and f_2.a runs only after all four
        // registrations.
        loggerContext.a(b_2.class, "layout", d_2.class);
        loggerContext.a(j_2.class, "layout", d_2.class);

        loggerContext.a(b_2.class, "encoder", a_2.class);
        loggerContext.a(j_2.class, "encoder", a_2.class);

        f_2.a(loggerContext);
    }
}
