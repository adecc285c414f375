package io.realm;

public interface o6_2 {
    String realmGet$type();
    String realmGet$value();
}
