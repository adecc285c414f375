package io.realm;

public interface q4_2 {
    String realmGet$numberType();
    String realmGet$number();
    String realmGet$areaCode();
}
