package io.realm;

public interface y5_2 {
    int realmGet$deleteCode();
    String realmGet$fileNameWithExtension();
    String realmGet$latestVersion();
}
