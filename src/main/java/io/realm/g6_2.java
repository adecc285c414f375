package io.realm;

public interface g6_2 {
    String realmGet$name();
    String realmGet$value();
}
