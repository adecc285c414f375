/*
 * Declares one inject hook that takes a FolderActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface FolderInjector {
    void inject(FolderActivity folderActivity);
}
