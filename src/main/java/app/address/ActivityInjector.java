/*
 * Component contract ListFragment casts to, injecting a LetterCardFragment's members.
 */
package app.address;

public interface ActivityInjector {
    void inject(LetterCardFragment letterCardFragment);
}
