package io.realm;

public interface c6_2 {
}
