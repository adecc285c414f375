package io.realm;

public interface u4_2 {
    int realmGet$id();
}
