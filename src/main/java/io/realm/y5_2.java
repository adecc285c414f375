package io.realm;

public interface y5_2 {
    int realmGet$deleteCode();
    String realmGet$fileNameWithExtension();
    String realmGet$latestVersion();
    void realmSet$deleteCode(int deleteCode);
    void realmSet$fileNameWithExtension(String fileNameWithExtension);
    void realmSet$latestVersion(String latestVersion);
}
