package io.realm;

public interface q6_2 {
    double realmGet$value();
}
