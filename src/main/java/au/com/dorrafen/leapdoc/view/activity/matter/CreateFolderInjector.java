/*
 * Declares one inject hook that takes a CreateFolderActivity to be filled with dependencies.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

public interface CreateFolderInjector {
    void inject(CreateFolderActivity folderActivity);
}
