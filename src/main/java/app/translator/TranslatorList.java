/*
 * Holds a non-null list of translators, keeping the caller's list itself rather than a copy, so
 * later changes to it show through getTranslators.
 */
package app.translator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import translation.Translator;

public final class TranslatorList {

    private final List<Translator> translators;

    public TranslatorList(List<? extends Translator> list) {
        Intrinsics.checkNotNullParameter(list, "translators");
        this.translators = (List<Translator>) list;
    }

    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
