package io.realm;

public interface s6_2 {
    String realmGet$value();
}
