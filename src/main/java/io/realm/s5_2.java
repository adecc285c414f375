package io.realm;

public interface s5_2 {
}
