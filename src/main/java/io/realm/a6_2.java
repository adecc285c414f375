package io.realm;

public interface a6_2 {
}
