package translation;

/**
 * One entry of a TranslatorList. Nothing calls a member of it yet.
 */
public interface Translator {
}
